// Stand-in for the office engine's document controller (the engine is not served): shows a .txt file's text, names other files, and searches the text.
package xf;

import android.graphics.Color;
import android.text.Spannable;
import android.text.Selection;
import android.text.style.BackgroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.documentViewer.AllFilesViewerFragment;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

public final class FileInfoActionListener {
    private final AllFilesViewerFragment host;
    private final Viewer viewer = new Viewer();
    private final Searcher searcher = new Searcher();
    private View view;
    private TextView textView;

    public FileInfoActionListener(AllFilesViewerFragment host) {
        this.host = host;
    }

    /** Builds the document view and hands it to the host through addViewerLayout(). */
    public void openFile(String path) {
        host.setLoading(true);
        File file = new File(path);
        textView = new TextView(host.activity);
        textView.setPadding(24, 24, 24, 24);
        if (path.toLowerCase(Locale.ROOT).endsWith(".txt")) {
            try {
                textView.setText(readText(file), TextView.BufferType.SPANNABLE);
                textView.setTextIsSelectable(true);
            } catch (Exception e) {
                viewer.errors().report(false, e);
                textView.setText(file.getName());
            }
            ScrollView scroll = new ScrollView(host.activity);
            scroll.addView(textView);
            view = scroll;
        } else {
            textView.setText(file.getName());
            view = textView;
        }
        host.addViewerLayout();
        host.setLoading(false);
    }

    private static String readText(File file) throws Exception {
        byte[] bytes = Files.readAllBytes(file.toPath());
        try {
            return StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .decode(ByteBuffer.wrap(bytes)).toString();
        } catch (CharacterCodingException e) {
            return new String(bytes, StandardCharsets.ISO_8859_1);
        }
    }

    public View getView() {
        return view;
    }

    /** Option query of the engine (slideshow and the like): none is set. */
    public Object flag(int id) {
        return null;
    }

    public void release() {
        view = null;
        textView = null;
    }

    public Viewer getViewer() {
        return viewer;
    }

    public Searcher searcher() {
        return searcher;
    }

    public static final class State {
        public int mode;
    }

    public static final class Errors {
        public void report(boolean show, Throwable error) {
            Log.w("DocumentViewer", "engine error", error);
        }
    }

    public static final class Viewer {
        private final State state = new State();
        private final Errors errors = new Errors();

        public State state() {
            return state;
        }

        public Errors errors() {
            return errors;
        }
    }

    /** Case-insensitive search of the shown text; a match is highlighted and selected. */
    public final class Searcher {
        private String query = "";
        private int current = -1;
        private final BackgroundColorSpan highlight = new BackgroundColorSpan(Color.YELLOW);

        public boolean find(String text) {
            query = text.toLowerCase(Locale.ROOT);
            return select(content().indexOf(query));
        }

        public boolean hasNextMatch() {
            return current >= 0 && select(content().indexOf(query, current + 1));
        }

        public boolean hasPreviousMatch() {
            return current > 0 && select(content().lastIndexOf(query, current - 1));
        }

        private String content() {
            return textView == null || !(textView.getText() instanceof Spannable) ? ""
                    : textView.getText().toString().toLowerCase(Locale.ROOT);
        }

        private boolean select(int start) {
            if (start < 0 || query.isEmpty()) return false;
            current = start;
            Spannable text = (Spannable) textView.getText();
            text.setSpan(highlight, start, start + query.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            Selection.setSelection(text, start, start + query.length());
            if (textView.getLayout() != null && view instanceof ScrollView) {
                ((ScrollView) view).smoothScrollTo(0, textView.getLayout().getLineTop(textView.getLayout().getLineForOffset(start)));
            }
            return true;
        }
    }
}
