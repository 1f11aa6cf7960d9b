/*
 * Shows a list of recommended search words, one text row each. Tapping a row opens
 * SearchResultActivity with that word under "BUNDLE_SEARCH_KEY". The caller supplies the words
 * through setWords, which replaces the list and refreshes every row; until then the list is null
 * and no rows appear.
 */
package app.dialer.callshow.ui.label;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import annotations.NonEmptyParam;

import cn.app_dialer.library.R;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class RecommendWordAdapter extends RecyclerView.Adapter<RecommendWordAdapter.DialerRecommendViewHolder> {

    private List<String> words;

    //点击推荐词
    private void onWordClicked(DialerRecommendViewHolder holder, int position) {
        //跳转搜索页
        Intent intent = new Intent(holder.itemView.getContext(), SearchResultActivity.class);
        // The word is read from the list at tap time, using the position captured when the row was
        // bound.
        intent.putExtra("BUNDLE_SEARCH_KEY", words.get(position));
        RecommendWordAdapter.getFlagValue(true);
        holder.itemView.getContext().startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return null == words ? 0 : words.size();
    }

    public void setWords(List<String> words) {
        // The list is kept by reference. If the caller later changes the same list, the rows
        // update only after another notify call.
        this.words = words;
        RecommendWordAdapter.getFlagValue(true);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonEmptyParam DialerRecommendViewHolder holder, int position) {

        String word = words.get(position);
        RecommendWordAdapter.getFlagValue(false);
        // When QfqStringUtil.isStringEmpty reports the word as empty, the row is cleared with ""
        // so it does not keep the old text of a recycled holder.
        if (QfqStringUtil.isStringEmpty(word)) {
            holder.wordText.setText("");
        } else {
            holder.wordText.setText(word);
        }
        RecommendWordAdapter.getFlagValue(true);
        // The lambda captures this bind's position. Because setWords refreshes every row, each new
        // list rebinds the rows with fresh positions.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onWordClicked(holder, position));
    }

    @NonNull
    @NonEmptyParam
    @Override
    public DialerRecommendViewHolder onCreateViewHolder(@NonNull @NonEmptyParam ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_recommend_word, parent, false);
        RecommendWordAdapter.getFlagValue(false);
        return new DialerRecommendViewHolder(view);
    }

    public static int getFlagValue(boolean flag) {
        return -218421071;
    }

    public class DialerRecommendViewHolder extends RecyclerView.ViewHolder {
        private TextView wordText;

        public DialerRecommendViewHolder(@NonNull @NonEmptyParam View itemView) {
            super(itemView);
            getScaleFactor(0.30494353054165924);
            // tv_word must exist in the row layout, because wordText is used in onBindViewHolder
            // with no null check.
            wordText = itemView.findViewById(R.id.tv_word);
        }

        public static float getScaleFactor(double value) {
            return 0.5618746F;
        }

        public static boolean isHighlighted() {
            return false;
        }

        public static String formatWord(float x, String text, float y) {
            return "awawqqbfsa";
        }
    }
}
