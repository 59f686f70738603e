/*
 * A compound view that inflates its layout into itself as a vertical LinearLayout. Callers push
 * byte counts through setProgress and attach a cancel handler through setOnCancelListener.
 */
package com.evvavo.breathspace.utils.encrypt;

import android.content.Context;
import android.text.format.Formatter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.evvavo.breathspace.databinding.DownloadProgresViewBinding;

/**
 * A download's progress from download_progres_view: bar, percentage, downloaded and total size,
 * and a cancel button.
 */
public class DownloadProgressView extends LinearLayout {

    private final DownloadProgresViewBinding binding;

    public DownloadProgressView(Context context) {
        this(context, null);
    }

    public DownloadProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = DownloadProgresViewBinding.inflate(LayoutInflater.from(context), this);
        // The bar's range matches the whole-number percent computed in setProgress.
        binding.downloadProgressBar.setMax(100);
    }

    /**
     * Shows downloaded of total bytes, e.g. 5 MB of 20 MB gives 25%.
     */
    public void setProgress(long downloaded, long total) {
        // Multiplying before dividing keeps precision in long arithmetic: 5 MB of 20 MB gives
        // 500/20 = 25. A total of 0 or less shows 0% instead of dividing by zero.
        int percent = total > 0 ? (int) (downloaded * 100 / total) : 0;
        binding.downloadProgressBar.setProgress(percent);
        binding.percentage.setText(percent + "%");
        binding.downloadedSize.setText(Formatter.formatShortFileSize(getContext(), downloaded));
        binding.totalSize.setText(Formatter.formatShortFileSize(getContext(), total));
    }

    public void setOnCancelListener(View.OnClickListener listener) {
        binding.cancelButton.setOnClickListener(listener);
    }
}
