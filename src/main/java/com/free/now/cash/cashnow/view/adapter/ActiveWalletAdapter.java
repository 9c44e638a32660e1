/*
 * A RecyclerView adapter that binds each ActiveWalet in a list to one inflated row_active_wallet
 * row. Each ViewHolder looks up its image and six text views once, and onBindViewHolder copies the
 * item's fields into them on every bind. Because recycled rows are rebound in full, each bind
 * overwrites any text or image left from an earlier item.
 */
package com.free.now.cash.cashnow.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.free.now.cash.cashnow.R;
import com.free.now.cash.cashnow.model.ActiveWalet;

import java.util.List;

public class ActiveWalletAdapter extends RecyclerView.Adapter<ActiveWalletAdapter.ViewHolder> {

    private Context mContext ;
    private LayoutInflater inflater ;
    private List<ActiveWalet> activeWaletList ;

    public ActiveWalletAdapter(Context context, List<ActiveWalet> waletList){
        this.mContext = context ;
        // The caller's list is stored as given, and getItemCount reads its current size.
        activeWaletList = waletList ;
        inflater = LayoutInflater.from(mContext) ;
    }


    @Override
    public int getItemCount() {
        return activeWaletList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ActiveWalet aWallet = activeWaletList.get(position) ;
        // getImages is used as a drawable resource id.
        holder.walletImage.setImageResource(aWallet.getImages());
        holder.emailText.setText(aWallet.getEmail());
        holder.paidText.setText(aWallet.getPaid());
        holder.detailsText.setText(aWallet.getDetails());
        holder.statusText.setText(aWallet.getStatus());
        holder.moneyText.setText(aWallet.getActiveMoney());
        holder.dateText.setText(aWallet.getDate());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params and leaves
        // attaching the row to RecyclerView.
        View view = inflater.inflate(R.layout.row_active_wallet,parent,false);
        ViewHolder viewHolder = new ViewHolder(view) ;
        return viewHolder ;
    }

    /**
     * Lookups happen once per inflated row, so binding does no view searches.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        ImageView walletImage ;
        TextView emailText, paidText, detailsText, statusText, moneyText, dateText ;
        public ViewHolder(View itemView) {
            super(itemView);
            walletImage = itemView.findViewById(R.id.imageWallet) ;
            emailText = itemView.findViewById(R.id.textEmail);
            paidText = itemView.findViewById(R.id.textPaid);
            detailsText = itemView.findViewById(R.id.textdetails);
            statusText = itemView.findViewById(R.id.textPayStatus);
            moneyText = itemView.findViewById(R.id.textActMoney);
            dateText = itemView.findViewById(R.id.textDate);
        }
    }
}
