package rm.com.audiowave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the AudioWave library's AudioWaveView (not served by any registry): draws the
 * given samples as bars, the played part in another colour, and acts as a seek bar on touch.
 * Progress is a percent from 0 to 100.
 */
public class AudioWaveView extends View {

    private final Paint playedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private byte[] scaledData = new byte[0];
    private float progress;
    private OnProgressListener onProgressListener;

    public AudioWaveView(Context context, AttributeSet attrs) {
        // Layout attributes such as the wave colour and chunk sizes are ignored and these two
        // colours are fixed, while the library reads them from the layout.
        super(context, attrs);
        playedPaint.setColor(Color.parseColor("#1565C0"));
        wavePaint.setColor(Color.parseColor("#B0BEC5"));
    }

    public void setScaledData(byte[] data) {
        scaledData = data;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
        if (onProgressListener != null) onProgressListener.onProgressChanged(this.progress, false);
    }

    public float getProgress() {
        return progress;
    }

    public void setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touched = Math.max(0f, Math.min(100f, event.getX() * 100f / Math.max(1, getWidth())));
        if (onProgressListener == null) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onProgressListener.onStartTracking(touched);
                break;
            case MotionEvent.ACTION_MOVE:
                progress = touched;
                onProgressListener.onProgressChanged(touched, true);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                progress = touched;
                onProgressListener.onProgressChanged(touched, true);
                onProgressListener.onStopTracking(touched);
                invalidate();
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (scaledData.length == 0) return;
        float step = (float) getWidth() / scaledData.length;
        float played = getWidth() * progress / 100f;
        for (int i = 0; i < scaledData.length; i++) {
            float height = getHeight() * Math.max(0.1f, (scaledData[i] & 0x7f) / 127f);
            float left = i * step;
            canvas.drawRect(left, (getHeight() - height) / 2, left + step * 0.6f, (getHeight() + height) / 2,
                    left < played ? playedPaint : wavePaint);
        }
    }
}
