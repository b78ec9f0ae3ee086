/*
 * Shows a two-column grid of 32 TV brand logos that Glide loads from the app's assets. Each logo's
 * click goes to a BrandClickListener built with the adapter and that logo's asset path, and
 * onBrandSelected opens the connection-type picker.
 */
package com.WeltaNia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

public class Select_TV_Brand_Act extends AppCompatActivity {
    RecyclerView brand_recyclerview;
    BrandAdapter brandAdapter;

    public void onBrandSelected(String url){
        startActivity(new Intent(this,Select_connection_type_Act.class));
    }

    /**
     * Binds positions 0 to 31 to asset images and gives each item a width fixed once in the
     * constructor.
     */
    public class BrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        Context context;
        LayoutInflater inflater;
        Activity activity;
        public class BrandViewHolder extends RecyclerView.ViewHolder {
            public RelativeLayout ly_brand_single;
            public ImageView frame_image_loader;
            public BrandViewHolder(View view) {
                super(view);
                ly_brand_single = view.findViewById(R.id.ly_brand_single);
                frame_image_loader = view.findViewById(R.id.frame_image_loader);
            }
        }

        int width_item, height_item;
        private int lastPosition = -1;

        public BrandAdapter(Context mcontext, Activity activity, int itemwidth, int itemheight) {
            this.context = mcontext;
            this.activity = activity;
            this.inflater = LayoutInflater.from(this.context);
            // With itemheight 0 the width is half the screen, for example 540 px on a 1080 px
            // screen, filling one of two grid columns; any other value gives 200 px. height_item
            // takes itemwidth.
            if (itemheight == 0) {
                this.width_item = getDisplayMetrics(this.activity).widthPixels / 2;
            } else {
                this.width_item = 200;
            }
            this.height_item = itemwidth;
        }

        public DisplayMetrics getDisplayMetrics(Activity activity) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            return displayMetrics;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BrandViewHolder(this.inflater.inflate(R.layout.brand_singleview, parent, false));
        }

        /**
         * Animates an item only when its position passes the highest one animated so far, so
         * scrolling back up does not replay the fall-down animation.
         */
        private void setAnimation(View itemView, int position) {
            if (position > this.lastPosition) {
                itemView.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.item_animation_fall_down));
                this.lastPosition = position;
            }
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            holder.setIsRecyclable(true);
            ((BrandViewHolder) holder).ly_brand_single.getLayoutParams().width = this.width_item;
            // Position 3 loads tvbrand/t3.webp; with 32 items, t0.webp to t31.webp are requested.
            final String image_link = "file:///android_asset/tvbrand/t" + position + ".webp";
            Glide.with(this.context).load(Uri.parse(image_link)).into(((BrandViewHolder) holder).frame_image_loader);
            ((BrandViewHolder) holder).frame_image_loader.setOnClickListener(new BrandClickListener(this, image_link));
            setAnimation(holder.itemView, position);
        }

        @Override
        public int getItemCount() {
            return 32;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(R.layout.act_select_tv_brand);

        brand_recyclerview = findViewById(R.id.brand_recyclerview);
        // Two spans per row match the half-screen item width.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        brand_recyclerview.setLayoutManager(layoutManager);
        this.brand_recyclerview.setItemAnimator(new DefaultItemAnimator());
        // Passing 0 for both sizes selects the half-screen width.
        brandAdapter = new BrandAdapter(getApplicationContext(),this, 0, 0);
        brand_recyclerview.setAdapter(brandAdapter);
    }
}
