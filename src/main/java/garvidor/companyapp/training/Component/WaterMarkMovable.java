/*
 * Draws a text watermark built from the stored phone value, placed according to a position setting
 * in ClsSharedPreference. Color, text size and the interval between moves also come from
 * preferences, and an empty color setting stops setup early. Half a second after construction, a
 * background thread either cycles the text through four corners, sleeping between moves, or places
 * it once in a fixed corner. The thread only changes drawX and drawY and requests redraws, and
 * onDraw renders at those coordinates. destroy stops and interrupts that thread.
 */
package garvidor.companyapp.training.Component;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;

public class WaterMarkMovable extends View {

    private final Paint paint = new Paint();
    private float beforex;
    private float beforey;
    private String text;
    /**
     * Index of the next corner move in position mode 1. It counts 0 to 3 and wraps back to 0.
     */
    private int step = 0;
    private int widthText;    // width of the text
    private int heightText ;    // height of the text
    private int paddingTop = 70 ;    // top inset
    private int alpha0_255 = 128 ;    // 0 ~ 255
    private int paddingBottom = 70 ;// bottom inset
    private float drawX ; // the point where the text will be draw
    private float drawY ;
    private int textColorShadow = Color.WHITE;
    /**
     * True until the first pass of mode 1 has placed the text top-left.
     */
    private boolean firstTurn = true;
    public Thread thread;
    /**
     * Volatile because destroy writes it on the caller's thread while the worker loops read it.
     */
    private volatile boolean running = true;
    private Activity activity;
    private ClsSharedPreference clsSharedPreference;
    /**
     * Static, so a nonzero preference read by one instance sets the interval for every later
     * instance in the process. The default is 20000 ms.
     */
    private static long timeSleep = 20000;

    @Override public void onDraw(Canvas canvas) {
        // The string is built by CustomView.HtmlHelper.appendAndToString from a fresh
        // StringBuilder, the text and an empty string. It is then drawn with its baseline at
        // drawX, drawY.
        String output = CustomView.HtmlHelper.appendAndToString(new StringBuilder(), text, "");
        canvas.drawText(output, drawX, drawY, paint);}

    public WaterMarkMovable(Activity c) { super(c);
        activity = c;
        clsSharedPreference = new ClsSharedPreference(c);

        if (clsSharedPreference.get_wm_time() != 0) {
            timeSleep = clsSharedPreference.get_wm_time();
        }
        // An empty color setting returns here, before the paint is set up, the text is measured or
        // the worker is scheduled.
        if(clsSharedPreference.get_wm_color().equals(""))
            return;
        initPaint(c);
        // Every literal "98*" in the stored phone value is replaced by "0" before it becomes the
        // watermark text.
        String st = clsSharedPreference.get_phone().replace("98*", "0");
        text = st;
        // Measured once with the configured paint. The corner positions below subtract widthText
        // or add heightText so the text stays inside the padding.
        widthText  = getTextWidth(String.valueOf(text), paint);
        heightText = getTextHeight(String.valueOf(text), paint); // in pixels, and depends on the `paint`, obviously
        // A Handler built with no Looper uses the constructing thread's looper. The 500 ms delay
        // matters because the positions below use getWidth and getHeight, which are 0 until
        // layout.
        final Handler handler2 = new Handler();
        handler2.postDelayed(new Runnable() {
            @Override
            public void run() {
                Thread thread1 = new Thread(() -> {
                    // The mode is read once when the thread starts: 1 cycles the corners, 2 is
                    // top-left, 3 top-right, 4 bottom-left, 5 bottom-right. Any other value leaves
                    // drawX and drawY at 0 and requests no redraw.
                    switch (clsSharedPreference.get_wm_position()) {
                        case 1:
                            // keeps moving the watermark through the four corners
                            while (running) {
                                try {
                                    while (running) {
                                        // The first pass draws top-left at once and sets step to 1
                                        // before the first sleep.
                                        if (firstTurn) {
                                            drawX = paddingTop;
                                            drawY = heightText + paddingTop;
                                            beforex = drawX;
                                            beforey = drawY;
                                            firstTurn = false;
                                            step++;
                                            postInvalidate();
                                        }
                                        // If destroy interrupts the thread, InterruptedException
                                        // is thrown here and the outer loop catches it, then exits
                                        // because running is false.
                                        Thread.sleep(timeSleep);

                                        // Traced from step 1, the text moves bottom-left,
                                        // bottom-right, top-right, then top-left, and the cycle
                                        // repeats. Each spot stays for one timeSleep.
                                        if (step == 0) {
                                            beforex = paddingTop;
                                            beforey = heightText + paddingTop;

                                            drawX = paddingTop;
                                            drawY = heightText + paddingTop;
                                        }
                                        if (step == 1) {
                                            beforex = drawX;
                                            beforey = drawY;
                                            drawX = paddingTop;
                                            // Bottom rows put the baseline at getHeight() -
                                            // paddingBottom. For example, a height of 1000 with
                                            // padding 70 gives 930.
                                            drawY = getHeight()
                                                    - paddingBottom;
                                        }

                                        if (step == 2) {
                                            beforex = paddingTop;
                                            beforey = heightText
                                                    + paddingTop;

                                            // Right-side spots start the text at width minus text
                                            // width minus padding. For example, 1080 - 200 - 70
                                            // gives 810.
                                            drawX = getWidth()
                                                    - widthText
                                                    - paddingTop;
                                            drawY = getHeight()
                                                    - paddingBottom;
                                        }
                                        if (step == 3) {
                                            beforex = paddingTop;
                                            beforey = heightText
                                                    + paddingTop;
                                            drawX = getWidth()
                                                    - widthText
                                                    - paddingTop;
                                            drawY = heightText
                                                    + paddingTop;
                                        }
                                        step++;
                                        if (step == 4)
                                            step = 0;

                                        // The redraw goes through two nested 100 ms delays on the
                                        // main looper, so the text appears at its new spot about
                                        // 200 ms after the coordinates change.
                                        Handler handler1 = new Handler(Looper.getMainLooper());
                                        handler1.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                new android.os.Handler().postDelayed(
                                                        new Runnable() {
                                                            public void run() {
                                                                postInvalidate();
                                                            }
                                                        },
                                                        100);
                                            }
                                        }, 100);

                                    }
                                } catch (InterruptedException ee) {
                                    // After logging, the outer loop checks running again. If it is
                                    // still true, the cycle resumes from the current step, because
                                    // firstTurn is already false.
                                    ee.printStackTrace();
                                }
                            }
                            break;
                        // Case 1 breaks out once running is false, so control does not fall through to case 2.
                        case 2:
                            // Fixed modes set the coordinates once, request one redraw, and then
                            // the thread ends.
                            drawX = paddingTop;
                            drawY = heightText + paddingTop;
                            postInvalidate();
                            break;
                        case 3:
                            drawX = getWidth()
                                    - widthText
                                    - paddingTop;
                            drawY = heightText + paddingTop;
                            postInvalidate();
                            break;
                        case 4:
                            drawX = paddingTop;
                            drawY = getHeight()
                                    - paddingBottom;
                            postInvalidate();
                            break;
                        case 5:
                            drawX = getWidth()
                                    - widthText
                                    - paddingTop;
                            drawY = getHeight()
                                    - paddingBottom;
                            postInvalidate();
                            break;
                        default:
                            break;
                    }
                });
                thread = thread1;
                thread.start();
            }
        }, 500);
    }

    /**
     * running is cleared before the interrupt so the loops exit instead of resuming after the
     * interrupted sleep. If this runs before the delayed start, mode 1 exits at once, though fixed
     * modes still place the text.
     */
    public void destroy(){
        running = false;
        if (thread != null)
            thread.interrupt();
        thread = null;
    }
    /**
     * Bounds are relative to the baseline, with top negative and bottom the descent. For example,
     * top -30 and bottom 8 give 8 + 38 = 46.
     */
    public int getTextHeight(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.bottom + rect.height();
    }

    /**
     * left + width is the right edge of the glyph bounds. For example, left 2 and width 100 give
     * 102.
     */
    public int getTextWidth(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.left + rect.width();
    }

    /**
     * An unparsable color is caught and logged, leaving the paint's default color. The size
     * preference is in dp and is converted to pixels with the display metrics.
     */
    public void initPaint(Context c) {
        try {
            int color = Color.parseColor(clsSharedPreference.get_wm_color());
            paint.setColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A white shadow of radius 10 surrounds the glyphs.
        paint.setShadowLayer(10.0f,0,0,textColorShadow);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, clsSharedPreference.get_wm_size(), getResources().getDisplayMetrics()));
    }

    /**
     * A public wrapper that requests a redraw from any thread.
     */
    public void postInvalid(){
        postInvalidate();
    }
    public void setAlpha0_255(int alpha0_255) {
        this.alpha0_255 = alpha0_255;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }
    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }
    /**
     * Measured with the current paint before the text is stored. String.valueOf turns null into
     * "null" for measuring.
     */
    public void setText(String text) {
        widthText  = getTextWidth(String.valueOf(text), paint);
        heightText = getTextHeight(String.valueOf(text), paint);
        this.text = text;
    }
}
