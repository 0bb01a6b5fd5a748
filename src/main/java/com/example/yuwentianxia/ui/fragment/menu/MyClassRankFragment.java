/*
 * Shows a class's task ranking. The class id comes from the "id" argument, and loadData requests
 * the ranking through ClassService. On the first page the top three rows fill a separate podium
 * area and the rest go to the list adapter created in setAdapter. Later pages go entirely to the
 * list. The inherited fields pageFiled, currentPage, total, records and retrofit carry the paging
 * state and the HTTP client, and the Dagger component built in setAppComponent fills the injected
 * ones.
 */
package com.example.yuwentianxia.ui.fragment.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.yuwentianxia.BaseListFragment;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.ClassRankListAdapter;
import com.example.yuwentianxia.apis.ClassService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.mine.banji.DaggerClassRankFragmentComponent;
import com.example.yuwentianxia.data.group.ClassTaskRankBean;
import com.example.yuwentianxia.data.group.ClassTaskRankStructure;
import com.example.yuwentianxia.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyClassRankFragment extends BaseListFragment {

    /**
     * Views for the three podium slots; setContent makes a slot visible only when its rank has
     * data.
     */
    LinearLayout firstContentLayout,twoContentLayout,thirdContentLayout;
    ImageView firstImage,twoImage,thirdImage;
    TextView firstNameText,twoNameText,thirdNameText;
    TextView firstNumberText,twoNumberText,thirdNumberText;
    TextView goldFirstText,goldTwoText,goldThreeText;
    RelativeLayout firstLayout,twoLayout,thirdLayout;
    LinearLayout topFirst,topTwo,topThree;
    /**
     * Class id from the fragment arguments, sent as the classId request field.
     */
    String id;
    /**
     * Separators between slots one and two and between slots two and three, shown together with
     * the second and third slots.
     */
    View view1,view2;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The adapter is built before the view exists, so it is ready when onViewCreated triggers
        // loadData.
        setAdapter();
        return inflater.inflate(R.layout.fragment_my_class_rank,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must hold an "id" string; a fragment created without arguments fails
        // here.
        id = getArguments().getString("id");
        firstLayout = view.findViewById(R.id.item_one);
        twoLayout = view.findViewById(R.id.item_two);
        thirdLayout = view.findViewById(R.id.item_three);

        firstContentLayout =view.findViewById(R.id.item_first_class);
        twoContentLayout = view.findViewById(R.id.item_two_class);
        thirdContentLayout = view.findViewById(R.id.item_third_class);

        topFirst = view.findViewById(R.id.first_top);
        topTwo = view.findViewById(R.id.two_top);
        topThree = view.findViewById(R.id.three_top);

        firstImage = view.findViewById(R.id.item_first_image);
        twoImage = view.findViewById(R.id.item_two_image);
        thirdImage = view.findViewById(R.id.item_three_image);

        firstNameText = view.findViewById(R.id.item_first_name);
        twoNameText = view.findViewById(R.id.item_two_name);
        thirdNameText = view.findViewById(R.id.item_three_name);

        firstNumberText = view.findViewById(R.id.item_first_number);
        twoNumberText = view.findViewById(R.id.item_two_number);
        thirdNumberText = view.findViewById(R.id.item_three_number);

        goldFirstText = view.findViewById(R.id.item_first_gold);
        goldTwoText = view.findViewById(R.id.item_two_gold);
        goldThreeText = view.findViewById(R.id.item_three_gold);

        view1 = view.findViewById(R.id.item_view_1);
        view2 = view.findViewById(R.id.item_view_2);

        // Runs only after every podium view has been looked up, since the response handler writes
        // to them.
        loadData(true);
    }

    /**
     * Static bridge from the anonymous subscriber to setContent on the given fragment.
     */
    private static void setRankItem(MyClassRankFragment fragment, int i, ClassTaskRankBean classTaskRankBean) {
        fragment.setContent(i,classTaskRankBean);
    }

    /**
     * location is the zero-based rank: 0, 1 and 2 fill the first, second and third slots, and any
     * other value does nothing. Each case shows its slot, loads the avatar as a circle with the
     * default head image as placeholder, and writes the name, completed-task count and award text.
     */
    private void setContent(int location,ClassTaskRankBean bean) {
        switch (location) {
            case 0:
                firstLayout.setVisibility(View.VISIBLE);
                firstContentLayout.setVisibility(View.VISIBLE);
                topFirst.setVisibility(View.VISIBLE);
                GlideUtils.loadCircleImagePlaceholder(getContext(),bean.getUserPicture(),firstImage,R.mipmap.user_head);
                firstNameText.setText(bean.getUserName());
                firstNumberText.setText("完成任务数:" + bean.getCountUser());
                goldFirstText.setText(bean.getUserAware());
                break;
            case 1:
                twoLayout.setVisibility(View.VISIBLE);
                twoContentLayout.setVisibility(View.VISIBLE);
                topTwo.setVisibility(View.VISIBLE);
                GlideUtils.loadCircleImagePlaceholder(getContext(),bean.getUserPicture(),twoImage,R.mipmap.user_head);
                twoNameText.setText(bean.getUserName());
                twoNumberText.setText("完成任务数:" +bean.getCountUser());
                goldTwoText.setText(bean.getUserAware() );
                view1.setVisibility(View.VISIBLE);

                break;
            case 2:
                thirdLayout.setVisibility(View.VISIBLE);
                thirdContentLayout.setVisibility(View.VISIBLE);
                topThree.setVisibility(View.VISIBLE);
                GlideUtils.loadCircleImagePlaceholder(getContext(),bean.getUserPicture(),thirdImage,R.mipmap.user_head);
                thirdNameText.setText(bean.getUserName());
                thirdNumberText.setText("完成任务数:"+bean.getCountUser());
                goldThreeText.setText(bean.getUserAware() );
                view2.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void setAppComponent(AppComponent appComponent) {
        DaggerClassRankFragmentComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void loadData(boolean isPullToRefresh) {
        // classId is put into the shared paging map on every load, overwriting the previous value.
        pageFiled.put("classId",id);
        // The double cast passes pageFiled as Map<String, Object>; the request runs on the IO
        // scheduler and the result arrives on the main thread, where views may be updated.
        retrofit.create(ClassService.class)
                .getClassTaskRank((Map<String, Object>) (Map) pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ClassTaskRankStructure>(getActivity(),false) {
                    @Override
                    public void onSuccess(ClassTaskRankStructure structure) {
                        // total and records count all rows in this response, podium rows included;
                        // with 10 rows on page 0, records is 10 although the list receives 7.
                        total = structure.getRows().size();
                        records = total;
                        List<ClassTaskRankBean> list = new ArrayList<>();
                        // Only the first page feeds the podium. With more than 3 rows, rows 0 to 2
                        // fill the slots and rows from index 3 go to the list. With 3 or fewer,
                        // every row fills a slot and the list stays empty; for example, 2 rows
                        // fill slots 0 and 1 and leave slot 2 as the layout has it.
                        if (currentPage == 0) {
                            if (structure.getRows().size() > 3) {
                                for (int i = 0;i<3; i++) {
                                    setRankItem(MyClassRankFragment.this,i,structure.getRows().get(i));
                                }
                                list.addAll(structure.getRows().subList(3,structure.getRows().size()));
                            } else {
                                for (int i=0; i< structure.getRows().size() ;i++){
                                    setRankItem(MyClassRankFragment.this,i,structure.getRows().get(i));
                                }
                            }
                        } else {
                            list.addAll(structure.getRows());
                        }
                        onLoadSuccess(list,isPullToRefresh,records);
                    }
                });
    }

    @Override
    public void setAdapter() {
        // Starts with an empty list; rows arrive through onLoadSuccess.
        adapter = new ClassRankListAdapter(getActivity(),new ArrayList<>(),0,this);
    }

    @Override
    public void onChildItemClick(Object o) {

    }
}
