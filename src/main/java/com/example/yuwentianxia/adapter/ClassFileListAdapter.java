/*
 * Lists class files, showing for each an icon picked from the file name's extension, the name, the
 * time, and an action label. The label comes from the download state that
 * ADownLoaderManager.downloadType reports through the system DownloadManager fetched in the
 * constructor. createSelfViewHolder inflates a row and hooks a tap on the whole row to the
 * inherited itemClickListener with the tapped item; onBindSelfChildHolder then fills the row from
 * items. ChildHolder finds its child views through the adapter's view field, so it must be built
 * right after that field is set to the new row.
 */
package com.example.yuwentianxia.adapter;

import android.app.DownloadManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yuwentianxia.R;
import com.example.yuwentianxia.data.group.ClassFileListBean;
import com.example.yuwentianxia.utils.ADownLoaderManager;

import java.util.List;

public class ClassFileListAdapter extends BaseRecylerAdapter<ClassFileListBean> {

    public DownloadManager dlm;

    public View view;
    public Context context;

    public ClassFileListAdapter(Context mContext, List<ClassFileListBean> items, int mLayoutId, ItemClickListener itemClickListener) {
        super(items, mLayoutId, itemClickListener);
        this.context = mContext;

        // Fetched once and reused on every bind to look up a file's download state.
        dlm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int type) {

        view = inflate(parent, R.layout.list_item_class_file);
        final ClassFileListAdapter.ChildHolder holder = new ClassFileListAdapter.ChildHolder(view);
        holder.getListItem().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout position is read at tap time, so the item passed on matches where the
                // row is now, not where it was when created.
                itemClickListener.onItemClick(items.get(holder.getLayoutPosition()));
            }
        });
        return holder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Keeps this holder out of the recycle pool, so RecyclerView does not hand it to another
        // position.
        viewHolder.setIsRecyclable(false);
        ChildHolder holder=(ChildHolder)viewHolder;

        ClassFileListBean classFileListBean = items.get(position);

        //查看下载状态
        String downType = ADownLoaderManager.downloadType(dlm,classFileListBean.getFileName(), classFileListBean.getFilePath());

        // When the name is null, no icon is set here. Matching is exact and case-sensitive:
        // "plan.docx" fails the "doc" check and matches "docx", while "plan.PDF" falls through to
        // the other-file icon.
        if (classFileListBean.getFileName() != null) {
            if (classFileListBean.getFileName().endsWith("doc")) {
                holder.getIvFileType().setBackgroundResource(R.mipmap.file_word);
            } else if (classFileListBean.getFileName().endsWith("docx")) {
                holder.getIvFileType().setBackgroundResource(R.mipmap.file_word);
            } else if (classFileListBean.getFileName().endsWith("pdf")) {
                holder.getIvFileType().setBackgroundResource(R.mipmap.file_pdf);
            } else if (classFileListBean.getFileName().endsWith("xls")) {
                holder.getIvFileType().setBackgroundResource(R.mipmap.file_excel);
            } else if (classFileListBean.getFileName().endsWith("xlsx")) {
                holder.getIvFileType().setBackgroundResource(R.mipmap.file_excel);
            } else {
                holder.getIvFileType().setBackgroundResource(R.mipmap.file_other);
            }
        }

        // The state string from downloadType picks the label: "downing" shows 下载中 (downloading),
        // "doIt" and "noExit" show 下载 (download), and any other state shows 查看 (view).
        switch (downType){
            case "downing":
                holder.getTvClick().setText("下载中");
                break;
            case "doIt":
            case "noExit":
                holder.getTvClick().setText("下载");
                break;
            default:
                holder.getTvClick().setText("查看");
                break;
        }

        holder.getTvFileName().setText(classFileListBean.getFileName());
        holder.getTvFileTime().setText(classFileListBean.getTime());
    }


    class ChildHolder extends RecyclerView.ViewHolder {

        public RelativeLayout list_item;
        public ImageView iv_file_type;
        public TextView tv_click;
        public TextView tv_file_name;
        public TextView tv_file_time;

        public RelativeLayout getListItem() {
            return list_item;
        }

        public ImageView getIvFileType() {
            return iv_file_type;
        }

        public TextView getTvClick() {
            return tv_click;
        }

        public TextView getTvFileName() {
            return tv_file_name;
        }

        public TextView getTvFileTime() {
            return tv_file_time;
        }

        public ChildHolder(View itemView) {
            super(itemView);

            list_item = itemView.findViewById(R.id.list_item);
            // These lookups read from the adapter's view field rather than itemView. They find
            // this row's views because createSelfViewHolder assigns that field to the row just
            // before calling this constructor.
            iv_file_type = view.findViewById(R.id.iv_file_type);
            tv_click = view.findViewById(R.id.tv_click);
            tv_file_name = view.findViewById(R.id.tv_file_name);
            tv_file_time = view.findViewById(R.id.tv_file_time);
        }
    }
}
