/*
 * Shows the list of word entries and holds the state a tap needs: the entries, the last tapped
 * entry and position, the intent for the meaning screen and the current AdHolder. loadAd creates a
 * holder in the constructor and again after any tap that finds no loaded ad. Each bound row gets
 * an AdItemClickListener that reads and writes these public fields.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Fentavia.name_dictonary.MainActivity2_Seeyou;
import com.Fentavia.name_dictonary.R;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.ArrayList;

import app.admob.ads.AdManager;
import app.ads2.AppLovinManager;

import common.AppConstants;

import data.MeaningSelector;
import data.WordEntry;

import ads.AdmobAdLoadCallback;
import ads.AdsManager;
import ads.AppLovinLoadListener;

import admodel.AdHolder;
import admodel.AdLoadState;

public class WordAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Rebuilt by every tap and started later, sometimes from an ad callback, so it holds the
     * latest tap's entry.
     */
    public Intent meaningIntent;
    public ArrayList<WordEntry> meanings = new ArrayList<>();
    public int selectedPosition;
    /**
     * Written both when a row is bound and when a row is tapped. Only the tap's value goes into
     * the intent.
     */
    public WordEntry selectedMeaning;

    public MeaningSelector meaningSelector;
    public AdHolder adHolder;

    public WordAdapter(MainActivity2_Seeyou activity, ArrayList<WordEntry> meanings) {
        context = activity;
        this.meanings = meanings;
        this.meaningSelector = new MeaningSelector(meanings, this);
        // Loading here lets the first tap find an ad that may already be loaded.
        loadAd();

    }

    /**
     * Each call creates a new AdHolder and assigns it to adHolder at the end, dropping the earlier
     * one. Both ad types use the word_list_interstitial string as the ad unit. For an adType other
     * than 0 or 1, the empty new holder is stored.
     */
    public final void loadAd() {
        AdsManager adsManager = AdsManager.getInstance();
        AdHolder holder = new AdHolder();
        
        switch (adsManager.config.adType) {
            case 0:
                AdManager adManager = AdManager.getInstance();
                String admobAdUnit = context.getString(R.string.word_list_interstitial);
                
                // AdmobAdLoadCallback receives the holder, so the load result reaches it through
                // that callback.
                adManager.loadInterstitial(context, admobAdUnit, new AdmobAdLoadCallback(adsManager , holder));
                break;

            case 1:
                String appLovinAdUnit = context.getString(R.string.word_list_interstitial);
                MaxInterstitialAd maxInterstitialAd = AppLovinManager.getInstance()
                        .createInterstitialAd(context, appLovinAdUnit);
                
                maxInterstitialAd.setListener(new AppLovinLoadListener(adsManager, holder, maxInterstitialAd));
                holder.maxInterstitialAd = maxInterstitialAd;
                // The holder is marked AD_LOADED right after the MAX ad object is created; this
                // method makes no load call itself.
                holder.loadState = AdLoadState.AD_LOADED;
                break;
        }
        
        this.adHolder = holder;
    }



    @Override
    public int getItemCount() {
        return meanings.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a MeaningViewHolder for every view
        // type.
        MeaningViewHolder meaningViewHolder = (MeaningViewHolder) holder;
        selectedMeaning = meanings.get(position);
        meaningViewHolder.meaningText.setText(selectedMeaning.word);
        meaningViewHolder.meaningText.setBackgroundColor(AppConstants.themeColor);
        // Each bind installs a new listener holding this position, so a recycled row taps the
        // entry it currently shows.
        meaningViewHolder.container.setOnClickListener(new AdItemClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.meaning_item_layout_seeyou, parent, false);
        return new MeaningViewHolder(view);
    }

    public static class MeaningViewHolder extends RecyclerView.ViewHolder {
        public TextView meaningText;
        public LinearLayout container;

        public MeaningViewHolder(@NonNull View itemView) {
            super(itemView);
            meaningText = itemView.findViewById(R.id.text_meaning);
            container = itemView.findViewById(R.id.container_linear);
        }
    }
}
