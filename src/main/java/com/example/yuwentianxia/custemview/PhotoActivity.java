/*
 * Shows a list of pictures as swipeable full-screen pages with a "current/total" counter. onCreate
 * reads the "pic" extra through readPictures, finishes at once when nothing usable is left, clamps
 * the "num" start index into range and then attaches PhotoPagerAdapter, which reads the pictures
 * list directly. A page-change listener keeps current and the counter in step with the pager. Each
 * page is an ImageView whose tap calls close.
 */
package com.example.yuwentianxia.custemview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.utils.GlideUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen picture viewer. "pic" is the list of pictures (web addresses or local file paths),
 * "num" the index of the one shown first; an index past the end shows the last picture. Pictures
 * are swiped through; a tap closes the viewer.
 */
public class PhotoActivity extends BaseActivity {

    public ViewPager vpPhoto;
    public TextView tvPhotoNum;
    /**
     * Filled once in onCreate, before the adapter is attached; getCount and instantiateItem read
     * this list directly.
     */
    public List<String> pictures = new ArrayList<>();
    /**
     * Zero-based index of the page on screen; the counter shows it plus one.
     */
    public int current;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        vpPhoto = (ViewPager) findViewById(R.id.vp_photo);
        tvPhotoNum = (TextView) findViewById(R.id.tv_photo_num);
        // Has to run before the empty check and the clamping below, because both use
        // pictures.size().
        readPictures();
        if (pictures.isEmpty()) {
            showToast("图片不存在");
            finish();
            return;
        }
        // Clamping example with 3 pictures: num 5 becomes 2 and the counter reads "3/3"; num -1
        // becomes 0.
        current = getIntent().getIntExtra("num", 0);
        if (current < 0) {
            current = 0;
        } else if (current >= pictures.size()) {
            current = pictures.size() - 1;
        }
        vpPhoto.setAdapter(new PhotoPagerAdapter());
        // Registered before setCurrentItem. showNum is still called directly afterwards, so the
        // counter is correct even when no selection callback arrives for the first page.
        vpPhoto.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                showNum();
            }
        });
        // Passing false jumps straight to the page, with no slide animation.
        vpPhoto.setCurrentItem(current, false);
        showNum();
    }

    /**
     * Callers pass an ArrayList or another Serializable List of strings.
     */
    private void readPictures() {
        Serializable extra = getIntent().getSerializableExtra("pic");
        if (extra instanceof List) {
            for (Object o : (List<?>) extra) {
                // Each entry is turned into a string with toString, and null or empty entries are
                // dropped. The list therefore has no gaps, and "num" counts positions in this
                // filtered list.
                if (o != null && !TextUtils.isEmpty(o.toString())) {
                    pictures.add(o.toString());
                }
            }
        }
    }

    private void showNum() {
        // A single picture needs no counter.
        if (pictures.size() > 1) {
            tvPhotoNum.setVisibility(View.VISIBLE);
            // For example, current 0 with 4 pictures shows "1/4".
            tvPhotoNum.setText((current + 1) + "/" + pictures.size());
        } else {
            tvPhotoNum.setVisibility(View.GONE);
        }
    }

    private void close() {
        finish();
        setActivityOutAnim();
    }

    /**
     * One ImageView per picture; a local path is loaded as a file.
     */
    public class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pictures.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The key object for each page is the ImageView itself. instantiateItem returns the
            // view, and destroyItem casts the key back to a View.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(PhotoActivity.this);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            String picture = pictures.get(position);
            File file = new File(picture);
            // A string is loaded as a File only when it starts with "/" and that file exists. For
            // example, "/sdcard/a.jpg" on disk becomes a File, while the same path for a missing
            // file, or a web address, is passed on as a string.
            Object source = picture.startsWith("/") && file.exists() ? file : picture;
            GlideUtils.loadImagePlaceholder(PhotoActivity.this, source, imageView, R.mipmap.picture_null);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    close();
                }
            });
            // The page view must be in the container before it is returned, or the pager has
            // nothing to show for this position.
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Pages that scroll out of the pager's kept range are removed here and rebuilt by
            // instantiateItem when needed again.
            container.removeView((View) object);
        }
    }

    /**
     * No own component: BaseActivity's injection is enough.
     */
    @Override
    public void injectAppComponent(AppComponent appComponent) {

    }
}
