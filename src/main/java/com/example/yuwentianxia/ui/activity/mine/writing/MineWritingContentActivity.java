/*
 * Shows one writing entry: the student's photo, name, time, text and picture grid, plus the
 * teacher's comment block. onCreate binds the views and hides the teacher block when the intent
 * extra "piyue" equals "1". getData then fetches the entry named by the "id" extra through
 * Retrofit on an IO thread and fills the views on the main thread. The same "piyue" check runs
 * again in the success callback, so teacher fields are filled only when their block is shown.
 * Tapping a grid picture opens PhotoActivity at that picture with the whole list.
 */
package com.example.yuwentianxia.ui.activity.mine.writing;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.CommonAdapter;
import com.example.yuwentianxia.apis.XieZuoService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.mine.write.DaggerWritingContentComponent;
import com.example.yuwentianxia.custemview.GridViewNoScroll;
import com.example.yuwentianxia.custemview.PhotoActivity;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.user.MineWriting;
import com.example.yuwentianxia.utils.GlideUtils;
import com.example.yuwentianxia.viewholder.BaseViewHolder;

import java.io.Serializable;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineWritingContentActivity extends BaseActivity {

    @BindView(R.id.writing_content_student_image)
    public ImageView studentImage;
    @BindView(R.id.writing_content_student_name)
    public TextView studentName;
    @BindView(R.id.writing_content_student_date)
    public TextView studentDate;
    @BindView(R.id.writing_content_student)
    public TextView studentContent;
    @BindView(R.id.writing_content_list_picture)
    public GridViewNoScroll listViewNoScroll;
    @BindView(R.id.writing_content_teacher_image)
    public ImageView teacherImage;
    @BindView(R.id.writing_content_teacher_name)
    public TextView teacherName;
    @BindView(R.id.writing_content_teacher_date)
    public TextView teacherDate;
    @BindView(R.id.writing_content_teacher)
    public TextView teacherContent;
    @BindView(R.id.mine_writing_teacher_linear)
    public LinearLayout teacherLinear;
    @BindView(R.id.iv_back)
    public ImageView back;

    /**
     * Builds the screen's component from getAppComponent() and injects this activity, which sets
     * the retrofit field that getData uses.
     */
    @Override
    public void injectAppComponent(AppComponent appComponent) {
        DaggerWritingContentComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_wrting_content_activtiy);
        // Must follow setContentView, because binding searches the window's decor view. Until it
        // runs, every @BindView field is null.
        ButterKnife.bind(this);
        // The extra is compared as text. Only the value "1" hides the teacher block, and GONE
        // makes it take no layout space; any other value leaves it visible.
        if (getIntent().getStringExtra("piyue").equals("1")) {
            teacherLinear.setVisibility(View.GONE);
        }
        // Starts the request once the views are bound, because onSuccess writes to them.
        getData();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getData() {
        showProgressDialog("加载中");
        String id = getIntent().getStringExtra("id");
        // subscribeOn(Schedulers.io()) keeps the network call off the main thread.
        // observeOn(mainThread) brings the result back to it, which the view updates in onSuccess
        // need.
        retrofit.create(XieZuoService.class).findMyWritingContent(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<MineWriting>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<MineWriting> mineWritingBaseBean) {
                        GlideUtils.loadCircleImage(MineWritingContentActivity.this,
                                mineWritingBaseBean.getRows().getUserPicture(), studentImage);
                        studentName.setText(mineWritingBaseBean.getRows().getUserName());
                        studentDate.setText(mineWritingBaseBean.getRows().getTime());
                        // Non-empty content is parsed as HTML markup. Null or empty content skips
                        // the parse and is set as it is, which leaves the text view blank.
                        if (!TextUtils.isEmpty(mineWritingBaseBean.getRows().getContent())) {
                            studentContent.setText(Html.fromHtml(mineWritingBaseBean.getRows().getContent()));
                        } else {
                            studentContent.setText(mineWritingBaseBean.getRows().getContent());
                        }

                        // The grid gets an adapter and a click listener only when at least one
                        // picture exists. With a null or empty list it stays unset.
                        if (mineWritingBaseBean.getRows().getPictures() != null && mineWritingBaseBean.getRows().getPictures().size() > 0) {
                            CommonAdapter<String> adapter = new CommonAdapter<String>(MineWritingContentActivity.this,
                                    mineWritingBaseBean.getRows().getPictures(), R.layout.list_writing_image) {
                                @Override
                                public void convert(int position, BaseViewHolder viewHolder, String s) {
                                    ImageView imageView = (ImageView) viewHolder.getView(R.id.image);
                                    GlideUtils.loadImagePlaceholderCenter(MineWritingContentActivity.this, s, imageView, R.mipmap.picture_null);
                                }
                            };
                            listViewNoScroll.setAdapter(adapter);
                            listViewNoScroll.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    Intent intent = new Intent(MineWritingContentActivity.this, PhotoActivity.class);
                                    intent.putExtra("pic", (Serializable) mineWritingBaseBean.getRows().getPictures());
                                    intent.putExtra("num", position);
                                    startActivity(intent);
                                }
                            });
                        }
                        // Repeats the onCreate check, so teacher fields are filled only while
                        // their block is visible.
                        if (!getIntent().getStringExtra("piyue").equals("1")) {
                            teacherContent.setText(mineWritingBaseBean.getRows().getPiYueContent());
                            GlideUtils.loadCircleImagePlaceholder(MineWritingContentActivity.this, mineWritingBaseBean.getRows().getTeacherPicture(), teacherImage, R.mipmap.picture_null);
                            teacherName.setText(mineWritingBaseBean.getRows().getTeacherName());
                            teacherDate.setText(mineWritingBaseBean.getRows().getPiYueTime());
                        }
                    }
                });
    }
}
