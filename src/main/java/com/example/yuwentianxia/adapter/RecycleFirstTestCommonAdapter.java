/*
 * Shows multiple-choice questions in a RecyclerView, one row per item, with each row built in code
 * by QuestionHolder rather than inflated. createSelfViewHolder wires the listeners once per
 * holder; when tapped, they find the item from the holder's current position.
 * onBindSelfChildHolder reads each item as JSON and sets the title, the option texts and, through
 * mark, the outline of each option. Whether options react to taps, and which colors they get,
 * depends on canSelect, fixed in the constructor.
 */
package com.example.yuwentianxia.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.yuwentianxia.R;

import java.util.List;

/**
 * Multiple-choice questions, one per row: the question and options A to D. When canSelect is
 * true a tap on an option goes to the ChildeItemClickListener (the screen stores the letter in the
 * item's "select" and refreshes the row); otherwise the row shows the right answer and the one
 * given. The row is built in code.
 * Item properties read (by their JSON names, as CeShiAnswerList has them): text, answers (the
 * options A to D), select (picked here), userAnswer (picked before), rightAnswer.
 */
public class RecycleFirstTestCommonAdapter<T> extends BaseRecylerAdapter<T> {

    /**
     * Index i matches options[i] in the holder and case i in the click switch, so the array length
     * sets how many option views exist.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D"};
    /**
     * Used only when canSelect is false, to show the right answer and a wrong one.
     */
    private static final int COLOR_RIGHT = Color.parseColor("#4CAF50");
    private static final int COLOR_WRONG = Color.parseColor("#EB4F38");

    public interface ChildeItemClickListener {
        void onItemAClick(Object item, int position);

        void onItemBClick(Object item, int position);

        void onItemCClick(Object item, int position);

        void onItemDClick(Object item, int position);
    }

    private final Context context;
    private final ChildeItemClickListener childeItemClickListener;
    private final boolean canSelect;

    public RecycleFirstTestCommonAdapter(Context context, List<T> data, int page, ItemClickListener itemClickListener,
                                         ChildeItemClickListener childeItemClickListener, boolean canSelect) {
        super(data, page, itemClickListener);
        this.context = context;
        this.childeItemClickListener = childeItemClickListener;
        this.canSelect = canSelect;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        // Listeners are set here, not in bind, so recycled holders keep them; each one reads the
        // position at tap time.
        final QuestionHolder holder = new QuestionHolder(parent.getContext());
        for (int i = 0; i < LETTERS.length; i++) {
            // A final copy of i, so each listener keeps its own option index.
            final int option = i;
            holder.options[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    // The position can be -1 (RecyclerView.NO_POSITION) while layout is pending or
                    // after removal, and the item list may have shrunk, so both bounds are
                    // checked.
                    if (!canSelect || childeItemClickListener == null || position < 0 || position >= items.size()) {
                        return;
                    }
                    Object item = items.get(position);
                    switch (option) {
                        case 0:
                            childeItemClickListener.onItemAClick(item, position);
                            break;
                        case 1:
                            childeItemClickListener.onItemBClick(item, position);
                            break;
                        case 2:
                            childeItemClickListener.onItemCClick(item, position);
                            break;
                        // Covers index 3, option D.
                        default:
                            childeItemClickListener.onItemDClick(item, position);
                            break;
                    }
                }
            });
        }
        // The whole-row click goes to itemClickListener in both modes, unlike the option taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getLayoutPosition();
                if (itemClickListener != null && position >= 0 && position < items.size()) {
                    itemClickListener.onItemClick(items.get(position));
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QuestionHolder holder = (QuestionHolder) viewHolder;
        Object item = items.get(position);
        // fastjson turns a bean into a JSONObject keyed by its property names; a null item gives
        // an empty object, so every read below returns null.
        JSONObject json = item == null ? new JSONObject() : (JSONObject) JSON.toJSON(item);
        String title = json.getString("text");
        // Numbered from 1: position 0 with text "X" shows "1、X".
        holder.title.setText((position + 1) + "、" + (title == null ? "" : title));
        String select = json.getString("select");
        // In review mode a missing "select" falls back to "userAnswer"; in answering mode only the
        // choice made here is highlighted.
        if (select == null && !canSelect) {
            select = json.getString("userAnswer");
        }
        String right = json.getString("rightAnswer");
        JSONArray answers = json.getJSONArray("answers");
        for (int i = 0; i < LETTERS.length; i++) {
            // Options past the end of answers get null and are hidden; with three answers, D is
            // GONE.
            String text = answers != null && i < answers.size() ? answers.getString(i) : null;
            TextView option = holder.options[i];
            option.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
            option.setText(LETTERS[i] + ". " + (text == null ? "" : text));
            // Example in review mode: right "B" and select "C" give B green, C red, A and D plain.
            // When select equals right, only green is used.
            int color = Color.TRANSPARENT;
            if (canSelect) {
                if (LETTERS[i].equals(select)) {
                    color = context.getResources().getColor(R.color.appColor);
                }
            } else if (LETTERS[i].equals(right)) {
                color = COLOR_RIGHT;
            } else if (LETTERS[i].equals(select)) {
                color = COLOR_WRONG;
            }
            // Called for every option on every bind, so a recycled row loses the colors of its
            // previous item.
            holder.mark(option, color);
        }
        if (canSelect) {
            holder.answer.setVisibility(View.GONE);
        } else {
            holder.answer.setVisibility(View.VISIBLE);
            holder.answer.setText("正确答案：" + (right == null ? "" : right)
                    + "    你的答案：" + (select == null || select.length() == 0 ? "未作答" : select));
            // Green only when right is non-null and equals select; an unanswered question shows
            // red.
            holder.answer.setTextColor(right != null && right.equals(select) ? COLOR_RIGHT : COLOR_WRONG);
        }
    }

    /** A question row: title, four options, answer line. */
    static class QuestionHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView[] options = new TextView[LETTERS.length];
        final TextView answer;
        /**
         * Kept to turn dp into pixels: at density 2.0, the 14 dp padding is 28 px.
         */
        private final float density;

        QuestionHolder(Context context) {
            super(new LinearLayout(context));
            density = context.getResources().getDisplayMetrics().density;
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) (14 * density);
            root.setPadding(pad, pad, pad, pad);
            // Set here because the root is created in code rather than inflated into a parent.
            root.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            title = new TextView(context);
            title.setTextSize(16);
            title.setTextColor(Color.parseColor("#333333"));
            root.addView(title);
            for (int i = 0; i < options.length; i++) {
                TextView option = new TextView(context);
                option.setTextSize(15);
                option.setTextColor(Color.parseColor("#333333"));
                int p = (int) (8 * density);
                option.setPadding(p, p, p, p);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.topMargin = (int) (8 * density);
                root.addView(option, lp);
                options[i] = option;
            }
            answer = new TextView(context);
            answer.setTextSize(14);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = (int) (10 * density);
            root.addView(answer, lp);
        }

        /** Outlines the option in color; transparent gives a plain grey outline. */
        void mark(TextView option, int color) {
            // A new drawable for each call, so options never share one mutable background.
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(6 * density);
            // The stroke is at least 1 px: at density 0.75, (int) 0.75 gives 0, raised to 1.
            bg.setStroke(Math.max(1, (int) density), color == Color.TRANSPARENT ? Color.parseColor("#DDDDDD") : color);
            bg.setColor(Color.WHITE);
            option.setBackground(bg);
            option.setTextColor(color == Color.TRANSPARENT ? Color.parseColor("#333333") : color);
        }
    }
}
