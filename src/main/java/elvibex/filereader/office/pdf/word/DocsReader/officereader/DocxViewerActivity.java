// Stand-in for the office document engine's officereader.DocxViewerActivity (the DocsReader
// engine, a renderer, is not served here and is not rebuilt): a plain stand-in that opens the
// given file and shows its plain text where the format has one (a .txt file; the text of a
// .docx), and lets the subclasses' overrides run. It belongs in stubs/; it waits in pending/ only
// because its members name app types (listeners.BooleanCallback, app.common.LoadingDialog).
package elvibex.filereader.office.pdf.word.DocsReader.officereader;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.util.Xml;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.common.LoadingDialog;
import elvibex.filereader.office.pdf.word.DocsReader.system.MainControl;
import listeners.BooleanCallback;

public abstract class DocxViewerActivity extends AppCompatActivity {
    public static final String KEY_SELECTED_FILE_PATH = "KEY_SELECTED_FILE_PATH_SPECIFIC";
    static final String DOCX_TYPE = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";

    private MainControl control;
    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout frameAd = new FrameLayout(this);
        FrameLayout shimmer = new FrameLayout(this);
        root.addView(frameAd, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(shimmer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ScrollView scroll = new ScrollView(this);
        textView = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(pad, pad, pad, pad);
        textView.setTextIsSelectable(true);
        scroll.addView(textView);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        Intent intent = getIntent();
        String path = intent.getStringExtra(KEY_SELECTED_FILE_PATH);
        Uri uri = intent.getData();
        String name = path != null ? new File(path).getName() : uri != null ? uri.getLastPathSegment() : null;
        if (name != null) {
            setTitle(name);
        }
        String text;
        try {
            text = readPlainText(path, uri, intent.getType(), name);
        } catch (IOException | RuntimeException e) {
            text = null;
        }
        if (text == null) {
            textView.setText("This document has no plain text that can be shown here.");
        } else {
            control = new MainControl(text);
            textView.setText(text);
        }
        showBannerAd(frameAd, shimmer);
    }

    /** The engine of the open document, or null when it has no plain text. */
    public MainControl getControl() {
        return control;
    }

    private InputStream open(String path, Uri uri) throws IOException {
        if (path != null && new File(path).isFile()) {
            return new FileInputStream(path);
        }
        if (uri != null) {
            InputStream in = getContentResolver().openInputStream(uri);
            if (in != null) {
                return in;
            }
        }
        throw new IOException("cannot open " + (path != null ? path : uri));
    }

    /** The file's plain text: a text file as it is, a .docx's paragraphs; null for other formats. */
    private String readPlainText(String path, Uri uri, String type, String name) throws IOException {
        String lower = name == null ? "" : name.toLowerCase(Locale.ROOT);
        boolean docx = lower.endsWith(".docx") || DOCX_TYPE.equals(type);
        boolean txt = lower.endsWith(".txt") || (type != null && type.startsWith("text/"));
        if (!docx && !txt) {
            return null;
        }
        try (InputStream in = open(path, uri)) {
            if (txt) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
            ZipInputStream zip = new ZipInputStream(in);
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                if (entry.getName().equals("word/document.xml")) {
                    return docxText(zip);
                }
            }
            return null;
        }
    }

    /** The text of word/document.xml: runs (w:t), tabs and breaks, a line per paragraph. */
    private static String docxText(InputStream xml) throws IOException {
        StringBuilder text = new StringBuilder();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(xml, "UTF-8");
            boolean inText = false;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                String tag = parser.getName();
                if (event == XmlPullParser.START_TAG) {
                    if ("w:t".equals(tag)) {
                        inText = true;
                    } else if ("w:tab".equals(tag)) {
                        text.append('\t');
                    } else if ("w:br".equals(tag) || "w:cr".equals(tag)) {
                        text.append('\n');
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("w:t".equals(tag)) {
                        inText = false;
                    } else if ("w:p".equals(tag)) {
                        text.append('\n');
                    }
                } else if (event == XmlPullParser.TEXT && inText) {
                    text.append(parser.getText());
                }
            }
        } catch (org.xmlpull.v1.XmlPullParserException e) {
            throw new IOException(e);
        }
        return text.toString();
    }

    /** Prints the PDF at the path (the app gives the print dialog). */
    public abstract void printPDf(String pFilePath);

    /** Fills the banner frame above the document; shimmer is its placeholder. */
    public abstract void showBannerAd(FrameLayout frameAd, FrameLayout shimmer);

    /** Adds the file at path to the media store, then reports true through isCompleted. */
    public void scanFile(String path, BooleanCallback isCompleted) {
        MediaScannerConnection.scanFile(this, new String[]{path}, null, (scannedPath, scannedUri) -> isCompleted.myCallBack(true));
    }

    // Hooks the real engine calls at points this plain stand-in does not have (an ad between
    // screens, the result screen of a conversion, the home screen): the app's overrides run there.
    public void showAD() {
    }

    public void loadResultAd() {
    }

    public void startConvertToPdf(String name, String path, LoadingDialog dialog) {
    }

    public void blockAppOpen() {
    }

    public void startHome() {
    }
}
