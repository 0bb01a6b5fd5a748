/*
 * Feeds a looping RollPagerView with pages of class tasks. Each entry of mData is one page holding
 * up to two FindClassTaskBean items, shown in two stacked blocks. getView fills the first block
 * from item 0 and the second from item 1, and hides the second block when the page has only one
 * task. A task's status picks the text and background of its button. Taps on either block pass a
 * fast-double-click guard and then reach the onClickCallBack set with setCallBack, which receives
 * the tapped task.
 */
package com.example.yuwentianxia.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.data.group.FindClassTaskBean;
import com.example.yuwentianxia.utils.ButtonUtils;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.List;

public class RollViewClassLoopAdapter extends LoopPagerAdapter {

    /**
     * Each inner list is one page; getView reads at most its first two entries.
     */
    public List<List<FindClassTaskBean>> mData;
    public Context mContext;
    public LayoutInflater mInflater;
    /**
     * Snapshot of mData.size() taken in the constructor. getRealCount returns it, so adding to or
     * removing from mData later does not change the page count unless this field is updated too.
     */
    public int count;
    /**
     * Stays null until setCallBack is called; while it is null, taps are ignored.
     */
    public onClickCallBack callBack;

    public RollViewClassLoopAdapter(Context context, RollPagerView viewPager,  List<List<FindClassTaskBean>> data) {
        super(viewPager);
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mData = data;
        count = mData.size();
    }

    public void setCallBack(onClickCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public int getRealCount() {
        return count;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        View view = null;
        // A new page view is inflated on every call and nothing is reused, so each page gets its
        // own listeners bound to its own list.
        view = mInflater.inflate(R.layout.list_item_class_task, container, false);
        RelativeLayout rl_one = view.findViewById(R.id.rl_one);
        TextView tvGlod = view.findViewById(R.id.tv_glod);
        TextView tvClick = view.findViewById(R.id.tv_click);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvMiaoshu = view.findViewById(R.id.tv_miaoshu);
        RelativeLayout rlTwo = view.findViewById(R.id.rl_two);
        TextView tvGlodTwo = view.findViewById(R.id.tv_glod_two);
        TextView tvClickTwo = view.findViewById(R.id.tv_click_two);
        TextView tvNameTwo = view.findViewById(R.id.tv_name_two);
        TextView tvMiaoshuTwo = view.findViewById(R.id.tv_miaoshu_two);
        // position indexes mData directly, so it must be below count.
        List<FindClassTaskBean> list = mData.get(position);
        // An empty inner list skips all binding and listeners, leaving the layout's default
        // contents.
        if (list.size() > 0) {
            // With two or more tasks both blocks are shown; entries past index 1 are never
            // displayed.
            if (list.size() > 1) {
                rl_one.setVisibility(View.VISIBLE);
                rlTwo.setVisibility(View.VISIBLE);
                tvGlod.setText(list.get(0).getReward());
                // Status codes 0 to 3 map to waiting for review, challenge failed, challenge
                // succeeded and accept challenge, each with its own background. Any other value
                // leaves the label and background from the layout untouched.
                switch (list.get(0).getStatus()) {
                    case 0:
                        tvClick.setText("等待批阅");
                        tvClick.setBackgroundResource(R.drawable.shape_class_yellow_50);
                        break;
                    case 1:
                        tvClick.setText("挑战失败");
                        tvClick.setBackgroundResource(R.drawable.shape_class_red_50);
                        break;
                    case 2:
                        tvClick.setText("挑战成功");
                        tvClick.setBackgroundResource(R.drawable.shape_class_green50);
                        break;
                    case 3:
                        tvClick.setText("迎接挑战");
                        tvClick.setBackgroundResource(R.drawable.shape_class_ca_50);
                        break;
                }
                // Name and requirement are parsed as HTML, so markup in them is rendered rather
                // than shown as text.
                tvName.setText(Html.fromHtml(list.get(0).getName()));
                tvMiaoshu.setText(Html.fromHtml(list.get(0).getRequire()));

                tvGlodTwo.setText(list.get(1).getReward());
                switch (list.get(1).getStatus()) {
                    case 0:
                        tvClickTwo.setText("等待批阅");
                        tvClickTwo.setBackgroundResource(R.drawable.shape_class_yellow_50);
                        break;
                    case 1:
                        tvClickTwo.setText("挑战失败");
                        tvClickTwo.setBackgroundResource(R.drawable.shape_class_red_50);
                        break;
                    case 2:
                        tvClickTwo.setText("挑战成功");
                        tvClickTwo.setBackgroundResource(R.drawable.shape_class_green50);
                        break;
                    case 3:
                        tvClickTwo.setText("迎接挑战");
                        tvClickTwo.setBackgroundResource(R.drawable.shape_class_ca_50);
                        break;
                }
                tvNameTwo.setText(Html.fromHtml(list.get(1).getName()));
                tvMiaoshuTwo.setText(Html.fromHtml(list.get(1).getRequire()));
            } else {
                // With exactly one task only the first block is shown, and the second is removed
                // from the layout with GONE.
                if (1 == list.size()) {
                    rl_one.setVisibility(View.VISIBLE);
                    rlTwo.setVisibility(View.GONE);
                    tvGlod.setText(list.get(0).getReward());
                    switch (list.get(0).getStatus()) {
                        case 0:
                            tvClick.setText("等待批阅");
                            tvClick.setBackgroundResource(R.drawable.shape_class_yellow_50);
                            break;
                        case 1:
                            tvClick.setText("挑战失败");
                            tvClick.setBackgroundResource(R.drawable.shape_class_red_50);
                            break;
                        case 2:
                            tvClick.setText("挑战成功");
                            tvClick.setBackgroundResource(R.drawable.shape_class_green50);
                            break;
                        case 3:
                            tvClick.setText("迎接挑战");
                            tvClick.setBackgroundResource(R.drawable.shape_class_ca_50);
                            break;
                    }
                    tvName.setText(Html.fromHtml(list.get(0).getName()));
                    tvMiaoshu.setText(Html.fromHtml(list.get(0).getRequire()));

                }else {
                    rl_one.setVisibility(View.GONE);
                    rlTwo.setVisibility(View.GONE);
                }
            }
            // Each listener captures this page's list, so a tap reports the task that was bound
            // there. For example, tapping the lower block of a two-task page passes list.get(1).
            rl_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap that ButtonUtils reports as a fast repeat is dropped before the
                    // callback is reached.
                    if (ButtonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (callBack != null) {
                        callBack.callBack(list.get(0));
                    }
                }
            });
            // This listener is attached even on a one-task page, where the block has been hidden
            // with GONE.
            rlTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ButtonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (callBack != null) {
                        callBack.callBack(list.get(1));
                    }
                }
            });
        }
        return view;
    }

    public interface onClickCallBack {
        void callBack(FindClassTaskBean data);
    }


}
