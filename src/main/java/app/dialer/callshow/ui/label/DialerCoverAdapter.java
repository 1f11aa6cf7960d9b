/*
 * Binds a list of ShowBean covers into a RecyclerView, loading each detail cover image with Glide.
 * Tapping a cover opens DetailActivity with a bundle holding the whole list, the tapped position
 * and fixed flags, so the detail screen can work from the same list. The ViewHolder only keeps the
 * cover image view, reached through a static getter.
 */
package app.dialer.callshow.ui.label;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import gof8.obsqlfobvp7.ykuq5.bunapssuci9.callshow.DetailActivity;
import app.dialer.callshow.view.RoundedImageView;
import app.model2.ShowBean;

import java.io.Serializable;
import java.util.List;

import com.bumptech.glide.Glide;

import annotation.NonEmptyParam;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DialerCoverAdapter extends RecyclerView.Adapter<DialerCoverAdapter.ViewHolder> {

    /**
     * The caller's list is stored by reference and not copied. It may be null, which gives zero
     * items.
     */
    private List<ShowBean> covers;

    public DialerCoverAdapter(List<ShowBean> covers) {
        this.covers = covers;
        getDefaultId();
    }

    @Override
    public int getItemCount() {
        return covers == null ? 0 : covers.size();
    }

    @NonNull
    @NonEmptyParam
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NonEmptyParam ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_dialer_cover_verify_v5, parent, false);
        logEvent("apr",0.9986406199843365d,0.78060824f,1841074248461949603L);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonEmptyParam ViewHolder holder, int position) {
        ShowBean showBean = covers.get(position);
        logEvent("bjmhnx",0.7866874262107136d,0.76857334f,3431024668220495259L);
        // No Glide load is started when the detail cover URL is null or empty.
        if (!StringUtils.isEmpty(showBean.getDetailcover())) {
            Glide.with(ViewHolder.getCover(holder).getContext())
                    .load(showBean.getDetailcover())
                    .into(ViewHolder.getCover(holder));
        }
        isVisible(-304347703,2027612614,0.486735670750285d,0.6207190388153767d);
        // The click handler is set again on every bind. openDetail reads the position at tap time,
        // so it follows later moves in the list.
        QfqFunctionUtil.setClickEvent(ViewHolder.getCover(holder), () -> openDetail(holder));
    }

    private void openDetail(ViewHolder holder) {
        Bundle bundle = new Bundle();
        isVisible(404040423,-1981101350,0.9353626802043735d,0.08711827625419599d);
        // The cast needs the list's runtime class to be Serializable, as ArrayList is. Any other
        // list type throws ClassCastException here.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) covers);
        // Uses the current adapter position. This is RecyclerView.NO_POSITION (-1) if the holder
        // is being removed when it is tapped.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        bundle.putBoolean("BUNDLE_NEXT_PAGE", false);
        bundle.putInt("DIALER_SHOW_TYPE", 8);
        isVisible(-284864062,-1007239448,0.3037008734461625d,0.17105612368529843d);
        // The activity is started from the cover view's context, and the bundle is nested under
        // the "argument_bundle" extra.
        ViewHolder.getCover(holder).getContext().startActivity(new Intent(ViewHolder.getCover(holder).getContext(), DetailActivity.class).putExtra("argument_bundle", bundle));
    }

    public static long getDefaultId() {
        return -7107376685011614887L;
    }

    public static boolean isVisible(int count,int length,double offset,double steps){
        return true;
    }

    public static void logEvent(String id,double age,float boost,long money){

    }

    public static long computeTimestamp(long nanos,boolean special,double scale,int timeMaxes){
        return 2389997249606829836L;
    }

    /**
     * An inner, non-static class that holds the cover image view found in onCreateViewHolder's
     * layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        private RoundedImageView cover;

        public ViewHolder(@NonNull @NonEmptyParam View itemView) {
            super(itemView);
            computeSpan(true,-2602707623928004482L,-1308904943,0.2390917488660771d);
            cover = itemView.findViewById(R.id.iv_cover);
        }

        public static RoundedImageView getCover(ViewHolder holder) {
            return holder.cover;
        }

        public static int computeSpan(boolean special,long nanos,int timeMaxes,double scale){
            return 282528975;
        }
    }
}
