/*
 * Lists the article's blocks for editing. A text block shows an editable field, while other blocks
 * show a label from mediaName, and pictures and videos also get a preview from their path. Each
 * holder watches its own edit field for its whole life. Binding points the holder at the current
 * item, so typed text is written into whichever block the holder shows right now. Delete removes
 * that bound block from the shared list and redraws everything.
 */
package com.evtaro.work.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evtaro.base.data.entity.ArticleEditItem;
import com.evtaro.work.R;

import java.util.List;

/**
 * The article's blocks in order: a text block (type 4) is edited in place, a picture (1), audio (2)
 * or video (3) block shows its media; each block can be deleted.
 */
public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.Holder> {
    private final Context context;
    /**
     * Edits and deletions are made directly on this list, which is the caller's list.
     */
    private final List<ArticleEditItem> list;

    public ArticleAdapter(Context context, List<ArticleEditItem> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.work_item_article, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        ArticleEditItem item = list.get(position);
        // Set before setText below, because setText fires afterTextChanged and the watcher writes
        // into holder.item.
        holder.item = item;
        boolean text = item.getType() == 4;
        holder.edContent.setVisibility(text ? View.VISIBLE : View.GONE);
        holder.tvMedia.setVisibility(text ? View.GONE : View.VISIBLE);
        holder.ivMedia.setVisibility(item.getType() == 1 || item.getType() == 3 ? View.VISIBLE : View.GONE);
        if (text) {
            holder.edContent.setText(item.getContent());
        } else {
            holder.tvMedia.setText(mediaName(context, item));
            // Reads the visibility set just above, so the preview loads only for types 1 and 3.
            if (holder.ivMedia.getVisibility() == View.VISIBLE) {
                Glide.with(context).load(item.getPath()).into(holder.ivMedia);
            }
        }
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The block is removed by object, not by position, so a position that has gone
                // stale since binding cannot remove the wrong block.
                list.remove(holder.item);
                // The whole list is redrawn because every position after the removed block moves
                // up by one.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Builds the label for a non-text block. For example, an audio block with vtime 12 gives the
     * voice string plus " 12s". A type not listed here falls back to the block's content.
     */
    static String mediaName(Context context, ArticleEditItem item) {
        switch (item.getType()) {
            case 1:
                return context.getString(R.string.work_photo);
            case 2:
                return context.getString(R.string.work_voice) + " " + item.getVtime() + "s";
            case 3:
                return context.getString(R.string.work_video) + " " + item.getVtime() + "s";
            default:
                return item.getContent();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder implements TextWatcher {
        final TextView tvMedia;
        final ImageView ivMedia;
        final EditText edContent;
        final TextView tvDelete;
        /**
         * Null until the first bind, and the watcher below skips any change while it is null.
         */
        ArticleEditItem item;

        /**
         * The watcher is added once here, not in onBindViewHolder, so a reused holder never gets a
         * second listener.
         */
        Holder(View itemView) {
            super(itemView);
            tvMedia = itemView.findViewById(R.id.tv_media);
            ivMedia = itemView.findViewById(R.id.iv_media);
            edContent = itemView.findViewById(R.id.ed_content);
            tvDelete = itemView.findViewById(R.id.tv_delete);
            edContent.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The typed text is the block's content.
            if (item != null && item.getType() == 4) {
                // This also runs for the setText made during binding, where it writes back the
                // same content.
                item.setContent(s.toString());
            }
        }
    }
}
