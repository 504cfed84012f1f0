/*
 * Stand-in for IndexableRecyclerView's IndexableLayout (me.yokeyword.indexablerv), which is not served
 * by the package registries. A small replacement on an androidx RecyclerView: the header adapters' rows
 * on top, then the IndexableAdapter's items grouped under letter titles (A-Z, then "#") by the first
 * letter of their index field, and a letter bar at the right edge whose letters scroll to their group
 * (showing the letter in the middle of the list when setOverlayStyle_Center was called).
 */
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public class IndexableLayout extends FrameLayout {
    private static final int TYPE_TITLE = Integer.MAX_VALUE;
    private static final int TYPE_CONTENT = Integer.MAX_VALUE - 1;
    private static final String OTHERS = "#";

    private final RecyclerView recyclerView;
    private final LinearLayout letterBar;
    private final TextView overlay;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hideOverlay;
    private final List<IndexableHeaderAdapter> headerAdapters = new ArrayList<>();
    private final List<Row> rows = new ArrayList<>();
    // Letter bar entry -> position of its first row.
    private final Map<String, Integer> sections = new LinkedHashMap<>();
    private IndexableAdapter adapter;
    private boolean overlayCenter;

    private static final class Row {
        final int viewType;
        final IndexableHeaderAdapter header;
        final String title;
        final Object item;
        final int originalPosition;

        Row(int viewType, IndexableHeaderAdapter header, String title, Object item, int originalPosition) {
            this.viewType = viewType;
            this.header = header;
            this.title = title;
            this.item = item;
            this.originalPosition = originalPosition;
        }
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Title rows here scroll away with the list; the library can also pin the current letter's
        // title at the top of the list, which this stub does not.
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new RowAdapter());
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        letterBar = new LinearLayout(context);
        letterBar.setOrientation(LinearLayout.VERTICAL);
        letterBar.setGravity(Gravity.CENTER);
        addView(letterBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));

        overlay = new TextView(context);
        overlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        overlay.setTextColor(Color.WHITE);
        overlay.setGravity(Gravity.CENTER);
        overlay.setBackgroundColor(Color.argb(0x99, 0, 0, 0));
        int size = dp(72);
        overlay.setVisibility(GONE);
        addView(overlay, new LayoutParams(size, size, Gravity.CENTER));
        hideOverlay = () -> overlay.setVisibility(GONE);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.setOnChanged(this::rebuild);
        rebuild();
    }

    public void addHeaderAdapter(IndexableHeaderAdapter headerAdapter) {
        headerAdapters.add(headerAdapter);
        rebuild();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Only mode 0 is used: items are put in letter order only, keeping their given order within a
     * letter.
     */
    public void setCompareMode(int mode) {
    }

    public void setOverlayStyle_Center() {
        overlayCenter = true;
    }

    private void rebuild() {
        rows.clear();
        sections.clear();
        for (IndexableHeaderAdapter header : headerAdapters) {
            if (header.getIndex() != null) {
                sections.put(header.getIndex(), rows.size());
            }
            if (header.getIndexTitle() != null && adapter != null) {
                rows.add(new Row(TYPE_TITLE, null, header.getIndexTitle(), null, -1));
            }
            List datas = header.getDatas();
            for (int i = 0; datas != null && i < datas.size(); i++) {
                rows.add(new Row(header.getItemViewType(), header, null, datas.get(i), -1));
            }
        }
        if (adapter != null && adapter.getItems() != null) {
            List<IndexableEntity> items = adapter.getItems();
            List<Integer> order = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                order.add(i);
            }
            // Collections.sort is stable, so equal keys keep their given order.
            Collections.sort(order, (a, b) -> compareLetters(letterOf(items.get(a)), letterOf(items.get(b))));
            String current = null;
            for (int position : order) {
                String letter = letterOf(items.get(position));
                if (!letter.equals(current)) {
                    current = letter;
                    sections.put(letter, rows.size());
                    rows.add(new Row(TYPE_TITLE, null, letter, null, -1));
                }
                rows.add(new Row(TYPE_CONTENT, null, null, items.get(position), position));
            }
        }
        recyclerView.getAdapter().notifyDataSetChanged();
        rebuildLetterBar();
    }

    private void rebuildLetterBar() {
        letterBar.removeAllViews();
        for (Map.Entry<String, Integer> section : sections.entrySet()) {
            TextView letter = new TextView(getContext());
            letter.setText(section.getKey());
            letter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            letter.setGravity(Gravity.CENTER);
            letter.setPadding(dp(6), dp(1), dp(6), dp(1));
            int position = section.getValue();
            // A letter reacts only to a click here; the library's letter bar also follows a finger
            // sliding along it, which this stub does not.
            letter.setOnClickListener(v -> scrollToSection(section.getKey(), position));
            letterBar.addView(letter);
        }
    }

    private void scrollToSection(String letter, int position) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
        if (overlayCenter) {
            overlay.setText(letter);
            overlay.setVisibility(VISIBLE);
            handler.removeCallbacks(hideOverlay);
            handler.postDelayed(hideOverlay, 500);
        }
    }

    private static String indexOf(IndexableEntity entity) {
        String index = entity.getFieldIndexBy();
        return index == null ? "" : index.trim();
    }

    // Text starting with a Chinese character gives "#" here, since nothing turns it into pinyin;
    // the library converts Chinese to pinyin first, so such text is listed under the letter of its
    // reading.
    private static String letterOf(IndexableEntity entity) {
        String index = indexOf(entity);
        if (index.isEmpty()) {
            return OTHERS;
        }
        char first = Character.toUpperCase(index.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : OTHERS;
    }

    private static int compareLetters(String a, String b) {
        if (a.equals(b)) {
            return 0;
        }
        if (a.equals(OTHERS)) {
            return 1;
        }
        if (b.equals(OTHERS)) {
            return -1;
        }
        return a.compareTo(b);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).viewType;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return adapter.onCreateTitleViewHolder(parent);
            }
            if (viewType == TYPE_CONTENT) {
                return adapter.onCreateContentViewHolder(parent);
            }
            for (IndexableHeaderAdapter header : headerAdapters) {
                if (header.getItemViewType() == viewType) {
                    return header.onCreateContentViewHolder(parent);
                }
            }
            throw new IllegalStateException("no adapter for view type " + viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Row row = rows.get(position);
            if (row.viewType == TYPE_TITLE) {
                adapter.onBindTitleViewHolder(holder, row.title);
            } else if (row.viewType == TYPE_CONTENT) {
                adapter.onBindContentViewHolder(holder, (IndexableEntity) row.item);
                holder.itemView.setOnClickListener(v -> {
                    IndexableAdapter.OnItemContentClickListener listener = adapter.getOnItemContentClickListener();
                    int current = holder.getAdapterPosition();
                    if (listener != null && current != RecyclerView.NO_POSITION) {
                        Row clicked = rows.get(current);
                        listener.onItemClick(v, clicked.originalPosition, current, clicked.item);
                    }
                });
            } else {
                row.header.onBindContentViewHolder(holder, row.item);
            }
        }
    }
}
