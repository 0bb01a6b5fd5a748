/*
 * Tests the question-and-answer tab of the main screen. One test posts a photo question, finds it
 * among the unanswered questions, answers it from the shared list and sees it answered. Another
 * posts a video question and plays it from the newest row. A third checks that a like is not sent
 * without a network, and that an empty question or answer is refused. toDaYi logs in, opens the
 * tab and waits for a question already in the list, and each test builds on that main screen.
 */
package com.example.yuwentianxia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.MediaStore;


import com.example.yuwentianxia.data.dayi.DYStudentListBean;
import com.example.yuwentianxia.ui.activity.MainActivity;
import com.example.yuwentianxia.ui.activity.dayi.DYContentActivity;
import com.example.yuwentianxia.ui.activity.dayi.DYVideoActivity;
import com.example.yuwentianxia.ui.activity.dayi.DyPutQuestionActivity;
import com.example.yuwentianxia.ui.activity.dayi.MyDYquestionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 23: questions and answers, from the DaYi tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class DaYiTest {

    /** Logs in and opens the questions tab; returns the main screen once the list shows. */
    static MainActivity toDaYi(AppFlow flow) throws Exception {
        // Storage is mounted before login, ahead of the photo and video steps.
        AppFlow.mountStorage();
        MainActivity main = LoginTest.login(flow);
        AppFlow.click(main, R.id.rb_MenuDY);
        // The wait covers the fragment being created, its list existing, and a known question
        // being listed.
        flow.waitFor("the question list", () -> main.mDaYiFragment != null && main.mDaYiFragment.recyclerView != null
                && AppFlow.listText(main.mDaYiFragment.recyclerView).contains("中心句应该选哪一句"));
        return main;
    }

    @Test
    public void postAPhotoQuestionFindItInMyQuestionsAndAnswerIt() throws Exception {
        AppFlow flow = new AppFlow();
        MainActivity main = toDaYi(flow);
        AppFlow.click(main, R.id.iv_put_question);
        DyPutQuestionActivity put = (DyPutQuestionActivity) flow.waitForNext();
        AppFlow.type(put, R.id.edt_context, "古诗里的“斜”到底读什么？");
        // the add tile, then the gallery in the choice sheet
        AppFlow.clickRow(put.imageList, 0, R.id.iv_add);
        AppFlow.clickInDialog(put, R.id.tv_tuku);
        flow.pickPhoto(put);
        // mType becomes 相片 only once the picked photo has been handled, so the test waits for it.
        flow.waitFor("the compressed photo", () -> "相片".equals(put.mType));
        // The image list holds two entries at this point, while the posted question later carries
        // one picture.
        assertEquals(2, put.mPhotoList.size());
        AppFlow.click(put, R.id.tv_comment);
        flow.waitFor("the success notice", () -> AppFlow.dialog(put) != null);
        AppFlow.clickInDialog(put, R.id.iv_dy_delete);
        assertTrue(put.isFinishing());

        // my questions: not answered yet
        AppFlow.click(main, R.id.iv_my_question);
        MyDYquestionActivity mine = (MyDYquestionActivity) flow.waitForNext();
        // The answered tab loads first, so its refresh must finish before the unanswered tab is
        // chosen.
        flow.waitFor("the answered tab's list", () -> !mine.swipeToLoadLayout.isRefreshing());
        AppFlow.click(mine, R.id.rb_weihuifu);
        flow.waitFor("my unanswered question", () -> AppFlow.listText(mine.recyclerView).contains("“斜”到底读什么"));
        assertEquals(1, ((DYStudentListBean) mine.adapter.items.get(0)).getPictures().size());

        // the list, pulled again, has it on top; answer it
        main.mDaYiFragment.swipeToLoadLayout.setRefreshing(true);
        flow.waitFor("the new question in the list", () -> AppFlow.listText(main.mDaYiFragment.recyclerView).contains("“斜”到底读什么"));
        AppFlow.clickRowWith(main.mDaYiFragment.recyclerView, "“斜”到底读什么", R.id.ll_list_item);
        DYContentActivity content = (DYContentActivity) flow.waitForNext();
        // The content screen's adapter holds only the question, since there are no answers yet.
        flow.waitFor("the question", () -> content.adapter.getItemCount() == 1);
        AppFlow.type(content, R.id.tv_content, "课本上标注的是xié。");
        AppFlow.click(content, R.id.tv_send);
        // Sending a non-empty answer closes the content screen.
        flow.waitFor("the answer sent", content::isFinishing);

        // now answered, with the answer under it
        AppFlow.click(mine, R.id.rb_yihuifu);
        flow.waitFor("my answered question", () -> AppFlow.listText(mine.recyclerView).contains("“斜”到底读什么"));
        AppFlow.clickRowWith(mine.recyclerView, "“斜”到底读什么", R.id.ll_list_item);
        DYContentActivity again = (DYContentActivity) flow.waitForNext();
        flow.waitFor("the answer", () -> AppFlow.listText(again.recyclerView).contains("课本上标注的是xié。"));
    }

    @Test
    public void postAVideoQuestionAndPlayItFromTheList() throws Exception {
        AppFlow flow = new AppFlow();
        MainActivity main = toDaYi(flow);
        AppFlow.click(main, R.id.iv_put_question);
        DyPutQuestionActivity put = (DyPutQuestionActivity) flow.waitForNext();
        AppFlow.clickRow(put.imageList, 0, R.id.iv_add);
        AppFlow.clickInDialog(put, R.id.tv_shipin);
        // the camera app records the clip into the file it was handed
        Intent capture = flow.outsideRequest(put);
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());
        // Writes a few bytes into the file the screen created for the recording, so it exists with
        // content.
        try (FileOutputStream out = new FileOutputStream(put.mLoadVideoFile)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        // Registers a 32 by 18 frame for that path, so reading a frame of the clip returns a
        // bitmap.
        ShadowMediaMetadataRetriever.addFrame(put.mLoadVideoFile.getPath(), 1, Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888));
        // Delivers RESULT_OK for the capture intent, as if the camera had finished, and the screen
        // then marks the question as 视频.
        shadowOf(put).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals("视频", put.mType);
        AppFlow.click(put, R.id.tv_comment);
        flow.waitFor("the success notice", () -> AppFlow.dialog(put) != null);
        AppFlow.clickInDialog(put, R.id.iv_dy_delete);

        // the new question has no text: it is the newest row, with the video's play button
        main.mDaYiFragment.swipeToLoadLayout.setRefreshing(true);
        String clip = put.mLoadVideoFile.getName();
        // The new question has no text, so it is found as row 0 with a video path ending in the
        // recorded file's name.
        flow.waitFor("the video question", () -> {
            List<?> rows = main.mDaYiFragment.adapter.items;
            return !rows.isEmpty() && ((DYStudentListBean) rows.get(0)).getVideoPath() != null
                    && ((DYStudentListBean) rows.get(0)).getVideoPath().endsWith(clip);
        });
        AppFlow.clickRow(main.mDaYiFragment.recyclerView, 0, R.id.iv_play);
        DYVideoActivity video = (DYVideoActivity) flow.waitForNext();
        // The player gets the clip's path in its mVideo extra and stays open.
        assertTrue(video.getIntent().getStringExtra("mVideo").endsWith("/" + clip));
        assertFalse(video.isFinishing());
    }

    @Test
    public void emptyQuestionAndEmptyAnswerAreRefused() throws Exception {
        AppFlow flow = new AppFlow();
        MainActivity main = toDaYi(flow);
        // without a network a like is not sent, and its loading note goes
        ConnectivityManager network = (ConnectivityManager) flow.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is saved so it can be restored after the offline step.
        NetworkInfo connected = network.getActiveNetworkInfo();
        // Removing the active network makes the like tap fail at once with the network toast.
        shadowOf(network).setActiveNetworkInfo(null);
        AppFlow.clickRowWith(main.mDaYiFragment.recyclerView, "到底怎么区分", R.id.tv_dy_goods_image);
        assertEquals("请检查网络连接后重试~", AppFlow.lastToast());
        // The loading dialog shown for the like must be dismissed once the like fails.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The network is restored so the later steps can load.
        shadowOf(network).setActiveNetworkInfo(connected);

        AppFlow.click(main, R.id.iv_put_question);
        DyPutQuestionActivity put = (DyPutQuestionActivity) flow.waitForNext();
        AppFlow.click(put, R.id.tv_comment);
        // An empty question is refused with a toast, and the screen stays open.
        assertEquals("请输入问题描述。", AppFlow.lastToast());
        assertFalse(put.isFinishing());
        AppFlow.click(put, R.id.iv_back);

        AppFlow.clickRowWith(main.mDaYiFragment.recyclerView, "到底怎么区分", R.id.ll_list_item);
        DYContentActivity content = (DYContentActivity) flow.waitForNext();
        // Waits until an answer already on the question is listed, before sending an empty answer.
        flow.waitFor("the answers", () -> AppFlow.listText(content.recyclerView).contains("双人得"));
        AppFlow.click(content, R.id.tv_send);
        // An empty answer is refused with a toast, and the content screen stays open.
        assertEquals("请说点什么吧", AppFlow.lastToast());
        assertFalse(content.isFinishing());
    }
}
