/*
 * Displays a locally stored PDF as swipeable pages in a PDFViewPager, with a title, a "current /
 * total" page counter and previous/next arrows. onCreate binds the views and attaches
 * PdfactClickListener instances with kinds 0, 1 and 2 for back, previous and next, which reach the
 * instance methods through the static bridge methods. It then marks the window secure and opens
 * the file into a PDFPagerAdapter. The inner PageChangeListener keeps the counter and arrow
 * visibility in step with scrolling, while delete() removes the fixed-name local copy on each
 * pause, resume and destroy outside configuration changes.
 */
package garvidor.companyapp.training.Base_Partion;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import es.voghdev.pdfviewpager.library.PDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Pdfact extends AppCompatActivity {
    public PDFPagerAdapter pagerAdapter;
    public TextView countText;
    public TextView prePageText;
    public TextView nextPageText;
    public TextView titleText;
    public PDFViewPager pdfViewPager;

    /**
     * These static bridges let PdfactClickListener call the instance handlers by passing the
     * activity explicitly.
     */
    public static void backClick(Pdfact pdfact, View view) {
        pdfact.onClickBack(view);
    }

    public static void nextPageClick(Pdfact pdfact, View view) {
        pdfact.tv_next_page(view);
    }

    public static void prePageClick(Pdfact pdfact, View view) {
        pdfact.tv_pre_page(view);
    }

    private void _bindViews() {
        countText = findViewById(R.id.tv_count_page);
        prePageText = findViewById(R.id.tv_pre_page);
        nextPageText = findViewById(R.id.tv_next_page);
        titleText = findViewById(R.id.tv_title);
        pdfViewPager = findViewById(R.id.pdfViewPager);
        // The kinds must match PdfactClickListener's switch: 0 goes to back, 1 to previous, and 2
        // (or any other value) to next.
        findViewById(R.id.iv_back).setOnClickListener(new PdfactClickListener(this, 0));
        findViewById(R.id.tv_pre_page).setOnClickListener(new PdfactClickListener(this, 1));
        findViewById(R.id.tv_next_page).setOnClickListener(new PdfactClickListener(this, 2));
    }

    public void onClickBack(View v) {
        finish();
        // Replaces the default exit animation with a scale pair; it follows finish() so that it
        // applies to this transition.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    public void tv_pre_page(View v) {
        // arrowScroll moves the pager one page in the given direction, like a swipe, so the page
        // listener updates the counter and arrows afterwards.
        pdfViewPager.arrowScroll(View.FOCUS_LEFT);
    }

    public void tv_next_page(View v) {
        pdfViewPager.arrowScroll(View.FOCUS_RIGHT);
    }

    /**
     * Wraps the base context with ViewPump.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping lets ViewPump intercept view inflation for this activity; it has to happen
        // here, before onCreate inflates any layout.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfact);
        _bindViews();

        // Keep the document out of screenshots and recent-app previews
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        titleText.setText("نمایش فایل متنی");
        // A path passed in the intent is looked up with the "type_file" extra's folder type (-1, the
        // channel folder, when none is given); without one, the fixed name with type 3 is opened,
        // which is the same file that delete() removes.
        if (getIntent().getStringExtra("file_path_pdf") != null) {
            pagerAdapter = new PDFPagerAdapter(Pdfact.this, Global.getProviderFindFile().getFileByType(getIntent().getStringExtra("file_path_pdf"), getIntent().getIntExtra("type_file", -1)).getPath());
        } else {
            pagerAdapter = new PDFPagerAdapter(Pdfact.this, Global.getProviderFindFile().getFileByType("namePdfFile.pdf", 3).getPath());
        }
        pdfViewPager.setAdapter(pagerAdapter);

        pdfViewPager.setOnPageChangeListener(new PageChangeListener());
        // Sets the counter for the first page before any scroll has reported a position; with a
        // five-page file it shows "1 / 5".
        changepagepre(0);
    }

    /**
     * Writes the counter only for position 0 and ignores every other value, so it serves solely as
     * the initial display.
     */
    public void changepagepre(int position) {
        if (position == 0) {
            countText.setText(position + 1 + " / " + pagerAdapter.getCount());
        }
    }

    /**
     * Inner, non-static class so it can read the outer activity's views and adapter; its
     * constructor is private, so only Pdfact creates it.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        private PageChangeListener() {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // position is the index of the leftmost page on screen, so during a swipe the counter
            // keeps the page being left until the new page reaches the left edge.
            countText.setText(position + 1 + " / " + pagerAdapter.getCount());
            if (position == 0) {
                prePageText.setVisibility(View.INVISIBLE);
            } else {
                prePageText.setVisibility(View.VISIBLE);
            }
            // With 5 pages the next arrow hides at position 4 (4 + 1 == 5); a one-page file hides
            // both arrows at position 0.
            if (position + 1 == pagerAdapter.getCount()) {
                nextPageText.setVisibility(View.INVISIBLE);
            } else {
                nextPageText.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes the adapter before delete() runs; the null check covers an adapter that was never
        // created.
        if (pagerAdapter != null) {
            pagerAdapter.close();
            pagerAdapter=null;
        }
        delete();
    }

    @Override
    public void onPause() {
        super.onPause();
        delete();
    }

    @Override
    public final void onResume() {
        super.onResume();
        delete();
    }

    // Removes the locally stored copy of the PDF, except while the screen is recreated for a
    // configuration change such as a rotation, whose new instance opens the copy again
    private void delete() {
        if (isChangingConfigurations()) return;
        File fileDelete = Global.getProviderFindFile().getFileByType("namePdfFile.pdf", 3);
        if (fileDelete != null && fileDelete.exists()) fileDelete.delete();
    }
}
