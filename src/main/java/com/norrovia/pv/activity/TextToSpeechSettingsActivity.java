/*
 * Lets the user choose text-to-speech speed and pitch on two three-step sliders, keeps the choices
 * in shared preferences and applies them to a TextToSpeech engine. initViews restores the saved
 * labels and positions the sliders before attaching their listeners, so restoring plays nothing.
 * When the engine reports success, configureTextToSpeech applies the saved settings silently; each
 * later slider change applies the new setting, saves both values and speaks the sample text.
 * Speech stops on pause, and on destroy the engine is stopped and shut down.
 */
package com.norrovia.pv.activity;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.norrovia.pv.R;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.utils.Utils;

import java.util.Locale;

public class TextToSpeechSettingsActivity extends BaseActivity {

    /**
     * Built with the application context and set up asynchronously, so settings are first applied
     * from its onInit callback.
     */
    private TextToSpeech mTextToSpeech;
    public TextView mSelectedSpeedIndicator, mSelectedPitchIndicator;
    /**
     * Labels rather than numbers: speed is 0.5x, 1x or 2x and pitch is one of three fixed labels;
     * configureTextToSpeech turns them into engine values.
     */
    private String currentSelectedSpeed, currentSelectedPitch;
    private TextView ivTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_text_to_speech_settings);
        setScreenName("sc_app_tts");
        initViews();

    }

    private void initViews() {
        // With nothing saved, the defaults are 1x and the second pitch label, both matching slider
        // position 1.
        currentSelectedSpeed = mSharedPreferenceManager.getString("selected_speed",
                "1x");
        currentSelectedPitch = mSharedPreferenceManager.getString("selected_pitch",
                "\u0cae\u0ca7\u0ccd\u0caf\u0cae");

        mTextToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    configureTextToSpeech(false);
                }
            }
        });


        mSelectedSpeedIndicator = findViewById(R.id.selectedSpeedIndicator);
        mSelectedPitchIndicator = findViewById(R.id.pitchSpeedIndicator);

        mSelectedSpeedIndicator.setText(currentSelectedSpeed);
        mSelectedPitchIndicator.setText(currentSelectedPitch);

        ivTitle = findViewById(R.id.ivTitle);
        ivTitle.setText(R.string.app_setting_txt_speech);

        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        SeekBar speedSeekBar = findViewById(R.id.speedSeekBar);

        // A saved value that matches none of the three labels leaves the slider at its layout
        // position.
        if (currentSelectedSpeed.equalsIgnoreCase("0.5x")) {
            speedSeekBar.setProgress(0);
        } else if (currentSelectedSpeed.equalsIgnoreCase("1x")) {
            speedSeekBar.setProgress(1);
        } else if (currentSelectedSpeed.equalsIgnoreCase("2x")) {
            speedSeekBar.setProgress(2);
        }

        SeekBar pitchSeekBar = findViewById(R.id.pitchSeekBar);

        if (currentSelectedPitch.equalsIgnoreCase("\u0c95\u0ca8\u0cbf\u0cb7\u0ccd\u0ca0")) {
            pitchSeekBar.setProgress(0);
        } else if (currentSelectedPitch.equalsIgnoreCase("\u0cae\u0ca7\u0ccd\u0caf\u0cae")) {
            pitchSeekBar.setProgress(1);
        } else if (currentSelectedPitch.equalsIgnoreCase("\u0c97\u0cb0\u0cbf\u0cb7\u0ccd\u0ca0")) {
            pitchSeekBar.setProgress(2);
        }

        // Added after setProgress, so the restore above does not trigger it and play the sample.
        // Positions 0, 1 and 2 pick 0.5x, 1x and 2x.
        speedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress == 0) {
                    currentSelectedSpeed = "0.5x";
                } else if (progress == 1) {
                    currentSelectedSpeed = "1x";
                } else if (progress == 2) {
                    currentSelectedSpeed = "2x";
                }

                mSelectedSpeedIndicator.setText(currentSelectedSpeed);

                configureTextToSpeech(true);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {


            }
        });

        // Positions 0, 1 and 2 pick the first, second and third pitch label, the same order
        // initViews uses to place the slider.
        pitchSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress == 0) {
                    currentSelectedPitch = "\u0c95\u0ca8\u0cbf\u0cb7\u0ccd\u0ca0";
                } else if (progress == 1) {
                    currentSelectedPitch = "\u0cae\u0ca7\u0ccd\u0caf\u0cae";
                } else if (progress == 2) {
                    currentSelectedPitch = "\u0c97\u0cb0\u0cbf\u0cb7\u0ccd\u0ca0";
                }

                mSelectedPitchIndicator.setText(currentSelectedPitch);

                configureTextToSpeech(true);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {


            }
        });

    }

    /**
     * Pitch becomes 0.5, 1.0 or 2.0 for the first, second or third label, and rate 0.5, 1 or 2 for
     * 0.5x, 1x or 2x; e.g. speed slider at 2 gives setSpeechRate(2f). Both values are saved on
     * every call, including the silent one from onInit, and the sample plays only when ifPlay is
     * true.
     */
    private void configureTextToSpeech(boolean ifPlay) {
        mTextToSpeech.setLanguage(new Locale("kn"));

        if (currentSelectedPitch.equalsIgnoreCase("\u0c95\u0ca8\u0cbf\u0cb7\u0ccd\u0ca0")) {
            mTextToSpeech.setPitch(0.5f);
        } else if (currentSelectedPitch.equalsIgnoreCase("\u0cae\u0ca7\u0ccd\u0caf\u0cae")) {
            mTextToSpeech.setPitch(1.0f);
        } else if (currentSelectedPitch.equalsIgnoreCase("\u0c97\u0cb0\u0cbf\u0cb7\u0ccd\u0ca0")) {
            mTextToSpeech.setPitch(2f);
        }

        if (currentSelectedSpeed.equalsIgnoreCase("0.5x")) {
            mTextToSpeech.setSpeechRate(0.5f);
        } else if (currentSelectedSpeed.equalsIgnoreCase("1x")) {
            mTextToSpeech.setSpeechRate(1f);
        } else if (currentSelectedSpeed.equalsIgnoreCase("2x")) {
            mTextToSpeech.setSpeechRate(2f);
        }

        saveData();
        if (ifPlay) {
            playTextToSpeech();
        }
    }

    private void saveData() {
        mSharedPreferenceManager.saveString("selected_speed", currentSelectedSpeed);
        mSharedPreferenceManager.saveString("selected_pitch", currentSelectedPitch);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }

    /**
     * Calls Utils.stopBackgroundMusic before speaking; QUEUE_FLUSH drops a sample still playing,
     * so quick slider moves replace each other instead of queuing.
     */
    private void playTextToSpeech() {
        if (mTextToSpeech != null) {
            Utils.stopBackgroundMusic(this);
            mTextToSpeech.speak(getString(R.string.sample_tts_label), TextToSpeech.QUEUE_FLUSH, null, null);
        }
    }

    private void stopTextToSpeech() {
        if (mTextToSpeech != null) {
            mTextToSpeech.stop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mTextToSpeech != null) {
            stopTextToSpeech();
        }
    }

    /**
     * Speech is stopped before shutdown releases the engine.
     */
    @Override
    public void onDestroy() {
        if (mTextToSpeech != null) {
            stopTextToSpeech();
            mTextToSpeech.shutdown();
        }
        super.onDestroy();
    }

    /**
     * This screen sends no requests of its own, so the inherited response and network callbacks
     * are left empty.
     */
    @Override
    public void onResponseListener(final int apiCode, final Object response) {

    }


    @Override
    public void onErrorListener(final int apiCode, final String message) {

    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }


}
