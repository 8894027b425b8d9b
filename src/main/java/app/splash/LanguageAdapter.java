/*
 * RecyclerView adapter that shows one image per LanguageItem. Binding attaches a
 * LanguageClickListener that carries the row position and the vibrator service; a tap calls back
 * into onLanguageClick. That method vibrates, stores the chosen table name and theme color in
 * AppConstants statics, and opens MainActivity2_Seeyou with the table name as the "tablename"
 * extra.
 */
package app.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import common.AppConstants;
import app.language.LanguageItem;

import com.Fentavia.name_dictonary.MainActivity2_Seeyou;
import com.Fentavia.name_dictonary.R;

import java.util.ArrayList;
import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list is kept as passed, so any change to it needs a matching notify call on the
     * adapter.
     */
    public List<LanguageItem> items;
    public Context context;
    public LayoutInflater inflater;
    /**
     * Holds only the most recently inflated row view.
     */
    public View inflatedView;

    public LanguageAdapter(Context context, ArrayList<LanguageItem> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on every holder coming from onCreateViewHolder below.
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        LanguageItem item = items.get(position);

        viewHolder.image.setImageResource(item.imageResId);
        // The row animation is attached again on each bind, including when a recycled row is
        // rebound.
        viewHolder.container.setAnimation(AnimationUtils.loadAnimation(context, R.anim.row_anim));

        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // The position is captured at bind time, so a tap maps to where the row was when it was
        // last bound.
        viewHolder.container.setOnClickListener(new LanguageClickListener(this, position, vibrator));
    }

    /**
     * Context.getColor(int) needs API 23.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    void onLanguageClick(int position, Vibrator vibrator) {
        // Vibrates for 120 milliseconds; this needs the VIBRATE permission.
        vibrator.vibrate(120);
        context.getResources().getStringArray(R.array.table_names);
        // Positions 0..11 map to fixed table names and colors, so the list order must match this
        // chain. Any other position keeps the earlier AppConstants values and still opens the
        // activity. Only the featured languages set featuredLanguage back to true.
        AppConstants.featuredLanguage = false;
        // Featured positions are 0, 2, 4, 5, 7, 9 and 11.
        if (position == 0) {
            AppConstants.tableName = "American";
            // themeColor holds the resolved color int and themeColorRes the resource id of the
            // same color; each branch sets both so they stay in step.
            AppConstants.themeColor = context.getColor(R.color.american);
            AppConstants.themeColorRes = R.color.american;
            AppConstants.featuredLanguage = true;
        } else if (position == 1) {
            AppConstants.tableName = "Arabic";
            AppConstants.themeColor = context.getColor(R.color.arabic);
            AppConstants.themeColorRes = R.color.arabic;
        } else if (position == 2) {
            AppConstants.tableName = "British";
            AppConstants.themeColor = context.getColor(R.color.british);
            AppConstants.themeColorRes = R.color.british;
            AppConstants.featuredLanguage = true;
        } else if (position == 3) {
            AppConstants.tableName = "Brazil";
            AppConstants.themeColor = context.getColor(R.color.brazil);
            AppConstants.themeColorRes = R.color.brazil;
        } else if (position == 4) {
            AppConstants.tableName = "India";
            AppConstants.themeColor = context.getColor(R.color.india);
            AppConstants.featuredLanguage = true;
            AppConstants.themeColorRes = R.color.india;

        } else if (position == 5) {
            AppConstants.tableName = "Indonesia";
            AppConstants.themeColor = context.getColor(R.color.indonesia);
            AppConstants.featuredLanguage = true;
            AppConstants.themeColorRes = R.color.indonesia;


        } else if (position == 6) {
            AppConstants.tableName = "Korean";
            AppConstants.themeColor = context.getColor(R.color.korean);
            AppConstants.themeColorRes = R.color.korean;
        } else if (position == 7) {
            AppConstants.tableName = "Malyasia";
            AppConstants.themeColor = context.getColor(R.color.malyasia);
            AppConstants.featuredLanguage = true;
            AppConstants.themeColorRes = R.color.malyasia;
        } else if (position == 8) {
            AppConstants.tableName = "Pakistan";
            AppConstants.themeColor = context.getColor(R.color.pakistan);
            AppConstants.themeColorRes = R.color.pakistan;
        } else if (position == 9) {
            AppConstants.tableName = "Persion";
            AppConstants.themeColor = context.getColor(R.color.persion);
            AppConstants.featuredLanguage = true;
            AppConstants.themeColorRes = R.color.persion;
        } else if (position == 10) {
            AppConstants.tableName = "Russian";
            AppConstants.themeColor = context.getColor(R.color.russian);
            AppConstants.themeColorRes = R.color.russian;
        } else if (position == 11) {
            AppConstants.tableName = "Turkey";
            AppConstants.featuredLanguage = true;
            AppConstants.themeColor = context.getColor(R.color.turkey);
            AppConstants.themeColorRes = R.color.turkey;
        }

        Intent intent = new Intent(context, MainActivity2_Seeyou.class);
        // The extra repeats the static value; for example, position 3 sends "Brazil".
        intent.putExtra("tablename", AppConstants.tableName);
        // The intent adds no FLAG_ACTIVITY_NEW_TASK, so the adapter's context needs to be an
        // Activity for this start to work.
        context.startActivity(intent);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; parent is still passed
        // so the layout params are applied.
        inflatedView = inflater.inflate(R.layout.language_item, parent, false);
        return new ItemViewHolder(inflatedView);
    }

    /**
     * Looks up the image and container views once per holder, so binding does no view lookups.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public LinearLayout container;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img);
            container = itemView.findViewById(R.id.mainLayout);
        }
    }
}
