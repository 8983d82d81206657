/*
 * Shows key labels in a RecyclerView and turns taps into callbacks: the two command keys call
 * onBack or onHide, every other key sends its text through onText, and resetData swaps the whole
 * set.
 */
package agi.wwyl.huoling.adapter;

import agi.wwyl.huoling.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Keys of the plate keyboard. "delete" and "hide" are the erase and close keys; every other key types its text.
 */
public class KeyBoardAdapter extends RecyclerView.Adapter<KeyBoardAdapter.KeyHolder> {
    /**
     * Matched against the raw list values; the shown label comes from a string resource instead.
     */
    private static final String KEY_DELETE = "delete";
    private static final String KEY_HIDE = "hide";

    /**
     * The adapter stores no typed text; each press is reported once through one of these calls.
     */
    public interface OperatorCallback {
        void onText(String text);

        void onBack();

        void onHide();
    }

    /**
     * May be null, which shows no keys.
     */
    private List<String> keys;
    private final Context context;
    private final OperatorCallback callback;

    public KeyBoardAdapter(List<String> keys, Context context, OperatorCallback callback) {
        this.keys = keys;
        this.context = context;
        this.callback = callback;
    }

    /** Swaps the whole key set (provinces or letters and digits). */
    public void resetData(List<String> keys) {
        this.keys = keys;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public KeyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new KeyHolder(LayoutInflater.from(context).inflate(R.layout.item_plate_keyboard_key, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull KeyHolder holder, int position) {
        String key = keys.get(position);
        if (KEY_DELETE.equals(key)) {
            holder.tvKey.setText(R.string.plate_keyboard_delete);
        } else if (KEY_HIDE.equals(key)) {
            holder.tvKey.setText(R.string.plate_keyboard_hide);
        } else {
            holder.tvKey.setText(key);
        }
        // A fresh listener is attached on each bind and captures that bind's key, so a recycled
        // row sends its new key.
        holder.itemView.setOnClickListener(v -> {
            if (KEY_DELETE.equals(key)) {
                callback.onBack();
            } else if (KEY_HIDE.equals(key)) {
                callback.onHide();
            } else {
                // Any other value, an empty string included, is sent as typed text.
                callback.onText(key);
            }
        });
    }

    @Override
    public int getItemCount() {
        return keys == null ? 0 : keys.size();
    }

    static class KeyHolder extends RecyclerView.ViewHolder {
        final TextView tvKey;

        KeyHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder, not on every bind.
            tvKey = itemView.findViewById(R.id.tvKey);
        }
    }
}
