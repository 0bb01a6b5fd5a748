/*
 * Shows a grid of character-history courses from the server and opens the detail screen for the
 * one tapped. onCreate sets the layout and binds views, then findList requests the "HANZI_LISHI"
 * list through the injected retrofit. The request runs on an IO thread, and its result is
 * delivered on the main thread. On success, showList passes the rows to initView, which builds the
 * grid adapter and the item click handler. The grid stays empty until that response arrives. The
 * back view finishes the activity with the exit animation.
 */
package com.example.yuwentianxia.ui.activity.course.xyjz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.CommonAdapter;
import com.example.yuwentianxia.apis.XunYuanJieZiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.course.xyjz.DaggerHanZiHistoryComponent;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.course.CourseBean;
import com.example.yuwentianxia.utils.GlideUtils;
import com.example.yuwentianxia.viewholder.BaseViewHolder;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HanZiHistoryActivity extends BaseActivity {
    @BindView(R.id.gv_hanzi_history_menu)
    public GridView gvHanziHistoryMenu;

    /**
     * A new adapter is made on each initView call, wrapping the list returned by the server.
     */
    public CommonAdapter<CourseBean> commonAdapter;

    /**
     * Static pass-through so the subscriber callback can reach the private initView.
     */
    public static void showList(HanZiHistoryActivity hanZiHistoryActivity, List<CourseBean> list) {
        hanZiHistoryActivity.initView(list);
    }

    private void initView(List<CourseBean> list) {
         commonAdapter = new CommonAdapter<CourseBean>(
                this, list, R.layout.list_item_xzts_course) {
            // Each cell in layout list_item_xzts_course gets the course name, and its picture is
            // loaded into iv_course_img with picture_null passed as the placeholder.
            @Override
            public void convert(int position, BaseViewHolder holder, CourseBean courseBean) {
                holder.setText(R.id.tv_course_name, courseBean.getName());

                ImageView iv = (ImageView) holder.getView(R.id.iv_course_img);
                GlideUtils.loadImagePlaceholder(HanZiHistoryActivity.this,
                        courseBean.getPicture(),
                        iv, R.mipmap.picture_null);

            }
        };

        gvHanziHistoryMenu.setAdapter(commonAdapter);
        gvHanziHistoryMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the same list the adapter was built on, so the title and id
                // extras belong to the tapped cell.
                Intent intent = new Intent(HanZiHistoryActivity.this, HanZiCommentDetailActivity.class);
                intent.putExtra("title", list.get(i).getName());
                intent.putExtra("id", list.get(i).getId());
                startActivity(intent);
                setActivityInAnim();
            }
        });
    }

    public void findList() {
        showProgressDialog("加载中");
        // Observing on the main thread lets onSuccess change the grid directly.
        retrofit.create(XunYuanJieZiService.class)
                .findHanZiLiShi("HANZI_LISHI")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<CourseBean>>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<List<CourseBean>> response) {
                        // The rows of the response are the course list shown in the grid.
                        showList(HanZiHistoryActivity.this, response.getRows());
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_han_zi_history);
        // Binding has to come before findList, because initView writes to gvHanziHistoryMenu when
        // the response arrives.
        ButterKnife.bind(this);
        findList();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
        setActivityOutAnim();
    }

    /**
     * Builds the component from getAppComponent() and injects this activity, which sets the
     * retrofit field that findList relies on.
     */
    @Override
    public void injectAppComponent(AppComponent appComponent) {
        DaggerHanZiHistoryComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }
}
