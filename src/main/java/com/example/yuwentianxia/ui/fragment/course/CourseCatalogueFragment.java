/*
 * Shows a collapsible catalogue. Tapping the title row hides or shows the list and swaps the add
 * and minus icons. onViewCreated fills the list with a single ModelProducts entry and reads the
 * "type" argument, and item taps switch on that type, where only "PingYin" has a case.
 */
package com.example.yuwentianxia.ui.fragment.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.yuwentianxia.BaseFragment;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.CommonAdapter;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.data.ModelProducts;
import com.example.yuwentianxia.ui.activity.course.xyjz.PingYinStudyActivity;
import com.example.yuwentianxia.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CourseCatalogueFragment extends BaseFragment {

    public Unbinder unbinder;

    /**
     * True means the list is visible; it starts true, so the first title tap collapses the list.
     */
    public boolean isOpen = true;

    @BindView(R.id.iv_mulu_state)
    public ImageView ivMuluState;
    @BindView(R.id.tv_mulu_name)
    public TextView tvMuluName;
    @BindView(R.id.rl_mulu_title)
    public RelativeLayout rlMuluTitle;
    @BindView(R.id.lv_mulu_content)
    public ListView lvMuluContent;

    public String mType;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_course_catalogue, container, false);
        v.setClickable(true);
        // The binding is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }



    /**
     * Each tap applies the state opposite to isOpen and then flips it. When open, the list is
     * hidden and the add icon shown; when closed, the list is restored with the minus icon.
     */
    @OnClick(R.id.rl_mulu_title)
    public void onViewClicked() {
        if(isOpen){
            lvMuluContent.setVisibility(View.GONE);
            ivMuluState.setImageResource(R.mipmap.course_tongbu_add);
        }else{
            lvMuluContent.setVisibility(View.VISIBLE);
            ivMuluState.setImageResource(R.mipmap.course_tongbu_minus);
        }
        isOpen = !isOpen;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after ButterKnife.bind in onCreateView, so lvMuluContent is already set.
        initView();
    }
    private void initView() {
        // getArguments() must be non-null; mType stays null when the "type" key is absent.
        mType = getArguments().getString("type");
        List<ModelProducts> list = new ArrayList<>();
        ModelProducts modelProducts = new ModelProducts();
        modelProducts.setName("测试");
        list.add(modelProducts);
        // The adapter is held in a local that the click listener below reads; it is never
        // reassigned, so the anonymous class can capture it.
        CommonAdapter commonAdapter = new CommonAdapter<ModelProducts>(getActivity(), list, R.layout.list_item_kechengmulu) {
            @Override
            public void convert(int position, BaseViewHolder holder, ModelProducts modelProduct) {
                    holder.setText(R.id.tv_mulu_name, modelProduct.getName());
            }
        };
        lvMuluContent.setAdapter(commonAdapter);
        lvMuluContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                ModelProducts courseBean = (ModelProducts) commonAdapter.getItem(position);
                // A String switch calls mType.hashCode(), so a null type throws
                // NullPointerException on tap. Types other than "PingYin" match no case.
                switch (mType){
                    case "PingYin":
                        Intent pingYinActivity = new Intent(getActivity(), PingYinStudyActivity.class);
                        break;
                }
            }
        });
    }


    /**
     * Left empty, so this fragment takes nothing from the component.
     */
    @Override
    public void setAppComponent(AppComponent appComponent) {

    }
}
