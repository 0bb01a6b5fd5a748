/*
 * Shows the items of one gift order as a list and lets the user open a single item on another
 * screen. The launching Intent supplies both the order id and the item list, which are kept in
 * fields. The list feeds a CommonAdapter whose convert fills each row with a picture, a name and a
 * price. Tapping a row starts GiftUnboxingActivity with that item's gift id and the stored order
 * id, then closes this screen. The back button and the hardware back key also close it with the
 * exit animation.
 */
package com.example.yuwentianxia.ui.activity.mine.gift;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.CommonAdapter;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.my.gift.DaggerSelfGiftOrderListCompontent;
import com.example.yuwentianxia.data.gift.model.GiftOrderItemBean;
import com.example.yuwentianxia.utils.GlideUtils;
import com.example.yuwentianxia.viewholder.BaseViewHolder;

import java.util.List;

public class SelfGiftOrderListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    public ImageView back;

    @BindView(R.id.lv_gift_order)
    public ListView lvGiftOrder;
    /**
     * Read from the "orderId" extra in initView and passed on unchanged with every item click.
     */
    public String giftOrderId;
    /**
     * Read from the "giftId" extra, which on this screen carries a serialized list of items rather
     * than one id; the adapter is built directly over this list.
     */
    public List<GiftOrderItemBean> giftOrderItemBean;
    public CommonAdapter<GiftOrderItemBean> commonAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_gift_order_list);
        // Binding has to come before initView and setListener, because both use the bound back and
        // lvGiftOrder views.
        ButterKnife.bind(this);

        initView();
        setListener();
    }

    private void initView() {
        Intent intent = getIntent();
        giftOrderId = intent.getStringExtra("orderId");
        // The cast is unchecked, so whatever Serializable the caller stored under "giftId" is used
        // as a list of GiftOrderItemBean.
        giftOrderItemBean = (List<GiftOrderItemBean>) intent.getSerializableExtra("giftId");

        commonAdapter = new CommonAdapter<GiftOrderItemBean>(getApplicationContext(),giftOrderItemBean,R.layout.list_item_gift_order_item) {
            @Override
            public void convert(int position, BaseViewHolder holder, GiftOrderItemBean giftOrderBean) {
                ImageView imageView = (ImageView) holder.getView(R.id.gift_order_img);
                GlideUtils.loadImagePlaceholder(SelfGiftOrderListActivity.this.getApplicationContext(),giftOrderBean.getPicture(),imageView, R.drawable.item_load);
                holder.setText(R.id.gift_order_coursename,giftOrderBean.getGiftName());
                // The price text is the value from getPrice converted by String.valueOf, with a
                // yuan sign and a full-width colon in front.
                holder.setText(R.id.gift_order_money,"¥："+String.valueOf(giftOrderBean.getPrice()));
                // Every row shows the tv_shaidan view, whatever the item.
                holder.setVisible(R.id.tv_shaidan, View.VISIBLE);
            }
        };
        lvGiftOrder.setAdapter(commonAdapter);
        lvGiftOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is taken from the adapter by the clicked position. This local shadows
                // the list field of the same name.
                GiftOrderItemBean giftOrderItemBean = (GiftOrderItemBean) commonAdapter.getItem(position);

                Intent intent = new Intent(SelfGiftOrderListActivity.this,GiftUnboxingActivity.class);
                intent.putExtra("giftId",giftOrderItemBean.getGiftId());
                intent.putExtra("orderId",giftOrderId);
                // This is the same "pass"/"pass" extra that GoldActivity puts on the screens it
                // starts.
                intent.putExtra("pass","pass");
                startActivity(intent);
                // finish runs right after startActivity, so this list is not on the back stack
                // when the unboxing screen is closed.
                finish();
                setActivityInAnim();
            }
        });


    }

    private void setListener() {
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        finish();
        setActivityOutAnim();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the press (ACTION_DOWN) of the back key closes the screen; other keys and key
        // releases do nothing here. False is returned in every case, so the event is never
        // reported as consumed.
        if(event.getAction() == KeyEvent.ACTION_DOWN){
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    setActivityOutAnim();
                    break;
            }
        }
        return false;
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Builds this screen's component on top of the app-wide one. It then injects the four
        // fields set in SelfGiftOrderListActivity_MembersInjector.
        DaggerSelfGiftOrderListCompontent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }
}
