/*
 * Inflates its layout through ActivityMessageBinding and observes the shared MESSAGE LiveData
 * while the activity lives; LoadingMessageObserver gets each posted value along with this
 * activity.
 */
package com.ads.control.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.ads.control.databinding.ActivityMessageBinding;

import app.ui.LoadingMessageObserver;

/** Shows a loading view until a message is posted to {@link #MESSAGE}, then the message. */
public class MessageActivity extends AppCompatActivity {
    /**
     * Static and shared: a value posted before the activity opens is still delivered once it
     * starts observing, because LiveData hands its latest value to a new active observer.
     */
    public static final MutableLiveData<String> MESSAGE = new MutableLiveData<>();

    public ActivityMessageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MESSAGE.observe(this, new LoadingMessageObserver(this));
    }
}
