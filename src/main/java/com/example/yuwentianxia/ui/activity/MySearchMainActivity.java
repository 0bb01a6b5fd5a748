/*
 * Runs a search screen: it puts a MySearchMainFragment, set up with the intent's "type" extra,
 * into the content frame. It then passes searches to listeners by posting MySearchEventMessage
 * objects on the default EventBus, each carrying code 29 and the type "TBJC". A message is posted
 * once at startup while the text is still null. Others follow when the keyboard's send, done or
 * enter key is used, with the typed text, and when the delete icon clears the box, with an empty
 * string.
 */
package com.example.yuwentianxia.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.event.MySearchEventMessage;
import com.example.yuwentianxia.ui.fragment.MySearchMainFragment;

import org.greenrobot.eventbus.EventBus;

public class MySearchMainActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tv_back)
    public TextView tvBack;
    @BindView(R.id.edt_search)
    public EditText edtSearch;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.fl_content)
    public FrameLayout flContent;

    public String mContent;
    /**
     * Fixed search category sent with every message; nothing in this class changes it.
     */
    public String mSearchType = "TBJC";

    /**
     * Read from the intent in initView (default 0) and given to the fragment before it is added.
     */
    public int type = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_search_main);
        ButterKnife.bind(this);

        initView();
        setListener();
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

    }

    private void initView() {
        type = getIntent().getIntExtra("type", 0);
        // Posted before the fragment is committed, while mContent is still null.
        EventBus.getDefault().post(new MySearchEventMessage(29, mSearchType, mContent));
        // fragment管理设置
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        MySearchMainFragment mySearchMainFragment = new MySearchMainFragment();
        mySearchMainFragment.setType(type);
        // replace takes out whatever is already in the frame, so the container holds only this
        // fragment.
        transaction.replace(R.id.fl_content, mySearchMainFragment);
        transaction.commit();

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Accepts the keyboard's send or done action, or a hardware enter key-down; the
                // null check is needed because keyEvent is null for plain IME actions.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        ||
                        (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode() && KeyEvent.ACTION_DOWN == keyEvent.getAction())) {
                    mContent = edtSearch.getText().toString();
                    EventBus.getDefault().post(new MySearchEventMessage(29, mSearchType, mContent));
                    hideSoftInput();
                }
                // Returning false leaves the event unconsumed, so the editor's own handling of the
                // action still runs.
                return false;
            }
        });
    }

    private void setListener() {
        tvBack.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                // Called right after finish, so the activity's exit animation applies to this
                // close.
                setActivityOutAnim();
                break;
            case R.id.iv_delete:
                edtSearch.setText("");
                // Clearing the box also posts an empty query, so listeners can reset their
                // results.
                EventBus.getDefault().post(new MySearchEventMessage(29, mSearchType, ""));
                break;
            default:
                break;
        }
    }
}
