/*
 * Shows the article's blocks on the sort screen, each as a label plus, for picture and video
 * blocks, a preview loaded from the block's path. A text block is labelled with the text word
 * followed by its content, and other blocks take the name from ArticleAdapter.mediaName. A long
 * press on a block passes its holder to the ArticlesItemTouchHelper given through
 * setItemTouchHelper, which then does the dragging.
 */
package com.evtaro.work.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evtaro.base.data.entity.ArticleEditItem;
import com.evtaro.work.R;
import com.evtaro.work.ui.widget.ArticlesItemTouchHelper;

import java.util.List;

/**
 * The article's blocks as a grid on the sort screen; a long press starts dragging a block.
 */
public class ArtclesSortAdapter extends RecyclerView.Adapter<ArtclesSortAdapter.Holder> {
    private final Context context;
    /**
     * The caller's list is kept by reference, not copied, so reordering done on it by the drag
     * shows up here.
     */
    private final List<ArticleEditItem> list;
    private ArticlesItemTouchHelper itemTouchHelper;

    public ArtclesSortAdapter(Context context, List<ArticleEditItem> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Until this is called, a long press does nothing beyond being consumed.
     */
    public void setItemTouchHelper(ArticlesItemTouchHelper itemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.work_item_article_sort, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        ArticleEditItem item = list.get(position);
        holder.tvMedia.setText(item.getType() == 4 ? context.getString(R.string.work_text) + " " + item.getContent()
                : ArticleAdapter.mediaName(context, item));
        // Types 1 and 3 have a picture to preview; for other types the image view is removed from
        // the layout.
        boolean picture = item.getType() == 1 || item.getType() == 3;
        holder.ivMedia.setVisibility(picture ? View.VISIBLE : View.GONE);
        if (picture) {
            Glide.with(context).load(item.getPath()).into(holder.ivMedia);
        }
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemTouchHelper != null) {
                    itemTouchHelper.startDrag(holder);
                }
                // Returning true consumes the long press even when no helper is set, so the normal
                // click handling does not also run.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView ivMedia;
        final TextView tvMedia;

        Holder(View itemView) {
            super(itemView);
            ivMedia = itemView.findViewById(R.id.iv_media);
            tvMedia = itemView.findViewById(R.id.tv_media);
        }
    }
}
