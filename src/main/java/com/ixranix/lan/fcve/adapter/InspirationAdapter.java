/*
 * RecyclerView adapter for InspirationModel notes. setData keeps the given list and refreshes
 * every row. onBindViewHolder fills one row and wires its star, edit and delete views to the
 * single OnItemActionListener, which makes the actual change. Each callback passes the model and
 * the holder's binding position as it stands at click time.
 */
package com.ixranix.lan.fcve.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.lan.fcve.entity.InspirationModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import xjdzp.dzz.zpan.R;

/**
 * Rows of quick notes: content, category, mood, date and an important star, with a control for
 * each action (star toggles important, edit, delete).
 */
public class InspirationAdapter extends RecyclerView.Adapter<InspirationAdapter.Holder> {

    /**
     * The adapter changes no data itself: an implementer updates the list and then notifies the
     * adapter so the rows match.
     */
    public interface OnItemActionListener {
        void onToggleImportant(InspirationModel model, int position);

        void onDelete(InspirationModel model, int position);

        void onEdit(InspirationModel model, int position);
    }

    /**
     * Creation times appear as year-month-day hour:minute in the default locale.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    private List<InspirationModel> data = new ArrayList<>();
    /**
     * Set this before the user can tap a row: the click handlers call it without a null check.
     */
    private OnItemActionListener listener;

    /** Keeps the list itself, so the caller's own removals stay in step with its notifications. */
    public void setData(List<InspirationModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inspiration, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        InspirationModel m = data.get(position);
        holder.content.setText(m.getContent());
        holder.category.setText(m.getCategory());
        holder.mood.setText(m.getMoodEmoji());
        // A null creation time shows an empty date instead of reaching format.
        holder.date.setText(m.getCreateTime() == null ? "" : format.format(m.getCreateTime()));
        // Important notes get a filled star and unimportant ones a hollow star, each with its own
        // colour.
        holder.star.setText(m.isImportant() ? "★" : "☆");
        holder.star.setTextColor(m.isImportant() ? 0xFFFF9800 : 0xFF999999);
        // The position is read when clicked, not captured at bind time, so it stays correct after
        // earlier rows are removed or moved.
        holder.star.setOnClickListener(v -> listener.onToggleImportant(m, holder.getBindingAdapterPosition()));
        holder.edit.setOnClickListener(v -> listener.onEdit(m, holder.getBindingAdapterPosition()));
        holder.delete.setOnClickListener(v -> listener.onDelete(m, holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the seven views of item_inspiration once per holder, so binding only sets text and
     * listeners.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView content, category, mood, date, star, edit, delete;

        Holder(View v) {
            super(v);
            content = v.findViewById(R.id.tv_insp_content);
            category = v.findViewById(R.id.tv_insp_category);
            mood = v.findViewById(R.id.tv_insp_mood);
            date = v.findViewById(R.id.tv_insp_date);
            star = v.findViewById(R.id.tv_insp_star);
            edit = v.findViewById(R.id.tv_insp_edit);
            delete = v.findViewById(R.id.tv_insp_delete);
        }
    }
}
