/*
 * Binds a list of apps into RecyclerView rows showing each app's name and icon. Rows come from the
 * moreapp_items layout. The holder looks up the name and icon views once per row, and
 * onBindViewHolder fills them for each position.
 */
package com.elrevan.videochatwithgirls.Adpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elrevan.videochatwithgirls.R;
import com.elrevan.videochatwithgirls.model.Apps;

import java.util.ArrayList;

public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.MyViewHolder> {

    /**
     * Held by reference, so getItemCount reports the list's current size.
     */
    ArrayList<Apps> user;
    Context context;

    public MoreAppsAdapter(Context context, ArrayList<Apps> user){
        this.context = context;
        this.user = user;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.moreapp_items,parent,false));

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.name.setText(user.get(position).getname());
        // Glide scales the icon to 150 by 150 pixels with a center crop, and shows the bundled
        // logo if loading fails.
        Glide.with(context).load(user.get(position).getIcon()).override(150, 150).
                centerCrop().error(R.drawable.logo_128).into(holder.icon);

    }

    @Override
    public int getItemCount() {
        return user.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView name , url ;
        ImageView icon ;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.username);
            icon = itemView.findViewById(R.id.ivprofile);
            // Set once per holder, so long names are cut in marquee style rather than with an
            // ellipsis.
            name.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        }
    }
}
