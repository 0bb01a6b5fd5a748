package com.example.yuwentianxia.custemview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A bottom dialog with wheels for province, city and area. The data is built in: every province
 * with its prefecture-level cities; the municipalities also list their districts, other cities
 * offer "市辖区" as their area.
 */
public class ChooseCityUtil {

    /** Area offered for a city whose districts are not listed. */
    public static final String DEFAULT_AREA = "市辖区";

    private static final String[] PROVINCES = {
            "北京|北京:东城,西城,朝阳,丰台,石景山,海淀,门头沟,房山,通州,顺义,昌平,大兴,怀柔,平谷,密云,延庆",
            "天津|天津:和平,河东,河西,南开,河北,红桥,东丽,西青,津南,北辰,武清,宝坻,滨海新区,宁河,静海,蓟州",
            "河北|石家庄,唐山,秦皇岛,邯郸,邢台,保定,张家口,承德,沧州,廊坊,衡水",
            "山西|太原,大同,阳泉,长治,晋城,朔州,晋中,运城,忻州,临汾,吕梁",
            "内蒙古|呼和浩特,包头,乌海,赤峰,通辽,鄂尔多斯,呼伦贝尔,巴彦淖尔,乌兰察布,兴安盟,锡林郭勒盟,阿拉善盟",
            "辽宁|沈阳,大连,鞍山,抚顺,本溪,丹东,锦州,营口,阜新,辽阳,盘锦,铁岭,朝阳,葫芦岛",
            "吉林|长春,吉林,四平,辽源,通化,白山,松原,白城,延边",
            "黑龙江|哈尔滨,齐齐哈尔,鸡西,鹤岗,双鸭山,大庆,伊春,佳木斯,七台河,牡丹江,黑河,绥化,大兴安岭",
            "上海|上海:黄浦,徐汇,长宁,静安,普陀,虹口,杨浦,闵行,宝山,嘉定,浦东新区,金山,松江,青浦,奉贤,崇明",
            "江苏|南京,无锡,徐州,常州,苏州,南通,连云港,淮安,盐城,扬州,镇江,泰州,宿迁",
            "浙江|杭州,宁波,温州,嘉兴,湖州,绍兴,金华,衢州,舟山,台州,丽水",
            "安徽|合肥,芜湖,蚌埠,淮南,马鞍山,淮北,铜陵,安庆,黄山,滁州,阜阳,宿州,六安,亳州,池州,宣城",
            "福建|福州,厦门,莆田,三明,泉州,漳州,南平,龙岩,宁德",
            "江西|南昌,景德镇,萍乡,九江,新余,鹰潭,赣州,吉安,宜春,抚州,上饶",
            "山东|济南,青岛,淄博,枣庄,东营,烟台,潍坊,济宁,泰安,威海,日照,临沂,德州,聊城,滨州,菏泽",
            "河南|郑州,开封,洛阳,平顶山,安阳,鹤壁,新乡,焦作,濮阳,许昌,漯河,三门峡,南阳,商丘,信阳,周口,驻马店,济源",
            "湖北|武汉,黄石,十堰,宜昌,襄阳,鄂州,荆门,孝感,荆州,黄冈,咸宁,随州,恩施,仙桃,潜江,天门,神农架",
            "湖南|长沙,株洲,湘潭,衡阳,邵阳,岳阳,常德,张家界,益阳,郴州,永州,怀化,娄底,湘西",
            "广东|广州,韶关,深圳,珠海,汕头,佛山,江门,湛江,茂名,肇庆,惠州,梅州,汕尾,河源,阳江,清远,东莞,中山,潮州,揭阳,云浮",
            "广西|南宁,柳州,桂林,梧州,北海,防城港,钦州,贵港,玉林,百色,贺州,河池,来宾,崇左",
            "海南|海口,三亚,三沙,儋州,五指山,琼海,文昌,万宁,东方",
            "重庆|重庆:万州,涪陵,渝中,大渡口,江北,沙坪坝,九龙坡,南岸,北碚,綦江,大足,渝北,巴南,黔江,长寿,江津,合川,永川,南川,璧山,铜梁,潼南,荣昌,开州,梁平,武隆",
            "四川|成都,自贡,攀枝花,泸州,德阳,绵阳,广元,遂宁,内江,乐山,南充,眉山,宜宾,广安,达州,雅安,巴中,资阳,阿坝,甘孜,凉山",
            "贵州|贵阳,六盘水,遵义,安顺,毕节,铜仁,黔西南,黔东南,黔南",
            "云南|昆明,曲靖,玉溪,保山,昭通,丽江,普洱,临沧,楚雄,红河,文山,西双版纳,大理,德宏,怒江,迪庆",
            "西藏|拉萨,日喀则,昌都,林芝,山南,那曲,阿里",
            "陕西|西安,铜川,宝鸡,咸阳,渭南,延安,汉中,榆林,安康,商洛",
            "甘肃|兰州,嘉峪关,金昌,白银,天水,武威,张掖,平凉,酒泉,庆阳,定西,陇南,临夏,甘南",
            "青海|西宁,海东,海北,黄南,海南,果洛,玉树,海西",
            "宁夏|银川,石嘴山,吴忠,固原,中卫",
            "新疆|乌鲁木齐,克拉玛依,吐鲁番,哈密,昌吉,博尔塔拉,巴音郭楞,阿克苏,克孜勒苏,喀什,和田,伊犁,塔城,阿勒泰,石河子",
            "台湾|台北,新北,桃园,台中,台南,高雄,基隆,新竹,嘉义",
            "香港|香港:中西区,湾仔,东区,南区,油尖旺,深水埗,九龙城,黄大仙,观塘,荃湾,屯门,元朗,北区,大埔,西贡,沙田,葵青,离岛",
            "澳门|澳门:花地玛堂区,圣安多尼堂区,大堂区,望德堂区,风顺堂区,氹仔,路环",
    };

    /** province -> city -> areas, in list order. */
    private final Map<String, Map<String, List<String>>> data = new LinkedHashMap<>();

    private NumberPicker provincePicker;
    private NumberPicker cityPicker;
    private NumberPicker areaPicker;

    public ChooseCityUtil() {
        for (String entry : PROVINCES) {
            String[] parts = entry.split("\\|");
            Map<String, List<String>> cities = new LinkedHashMap<>();
            int colon = parts[1].indexOf(':');
            if (colon >= 0) {
                // "city:area,area,..." is a single city with its own district list
                cities.put(parts[1].substring(0, colon),
                        new ArrayList<>(Arrays.asList(parts[1].substring(colon + 1).split(","))));
            } else {
                for (String cityName : parts[1].split(",")) {
                    List<String> areas = new ArrayList<>();
                    areas.add(DEFAULT_AREA);
                    cities.put(cityName, areas);
                }
            }
            data.put(parts[0], cities);
        }
    }

    /**
     * Shows the picker.
     *
     * @param initial  the starting selection, e.g. {"北京", "北京", "昌平"}; unknown names start at
     *                 the first entry
     * @param showArea true to show the area wheel; the result has three entries either way
     * @param listener gets {province, city, area} when the user confirms
     */
    public void createDialog(Context context, String[] initial, boolean showArea, final ChooseCityInterface listener) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        int pad = (int) (14 * density);
        bar.setPadding(pad, pad, pad, pad);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextSize(16);
        cancel.setTextColor(Color.parseColor("#999999"));
        TextView title = new TextView(context);
        title.setText("选择地区");
        title.setTextSize(16);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.parseColor("#333333"));
        TextView ok = new TextView(context);
        ok.setText("确定");
        ok.setTextSize(16);
        ok.setTextColor(Color.parseColor("#44BDFF"));
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        provincePicker = newWheel(context, wheels);
        cityPicker = newWheel(context, wheels);
        areaPicker = newWheel(context, wheels);
        areaPicker.setVisibility(showArea ? View.VISIBLE : View.GONE);
        root.addView(wheels);

        String province = initial != null && initial.length > 0 ? initial[0] : null;
        String city = initial != null && initial.length > 1 ? initial[1] : null;
        String area = initial != null && initial.length > 2 ? initial[2] : null;
        List<String> provinces = new ArrayList<>(data.keySet());
        setValues(provincePicker, provinces, province);
        fillCities(city, area);

        provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCities(null, null);
            }
        });
        cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillAreas(null);
            }
        });

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = context.getResources().getDisplayMetrics().widthPixels;
            window.setAttributes(lp);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] select = {current(provincePicker), current(cityPicker), current(areaPicker)};
                dialog.dismiss();
                if (listener != null) {
                    listener.sure(select);
                }
            }
        });
        dialog.show();
    }

    private static NumberPicker newWheel(Context context, LinearLayout parent) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void fillCities(String city, String area) {
        Map<String, List<String>> cities = data.get(current(provincePicker));
        setValues(cityPicker, new ArrayList<>(cities.keySet()), city);
        fillAreas(area);
    }

    private void fillAreas(String area) {
        List<String> areas = data.get(current(provincePicker)).get(current(cityPicker));
        setValues(areaPicker, areas, area);
    }

    private static String current(NumberPicker picker) {
        return picker.getDisplayedValues()[picker.getValue()];
    }

    /** Shows values on the wheel and selects wanted (or the first entry). */
    private static void setValues(NumberPicker picker, List<String> values, String wanted) {
        String[] array = values.toArray(new String[0]);
        // the displayed values must be replaced only while the range fits both old and new arrays
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(array.length - 1);
        picker.setDisplayedValues(array);
        int index = wanted == null ? 0 : Math.max(0, values.indexOf(wanted));
        picker.setValue(index);
        picker.setWrapSelectorWheel(false);
    }
}
