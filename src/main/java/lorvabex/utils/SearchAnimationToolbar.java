/*
 * Two Toolbars are stacked in a FrameLayout with one visible at a time, and showSearchView swaps
 * them with a fade. The search bar's single menu item carries the EditText as a collapsible action
 * view. Its expand and collapse callbacks, the text watcher, the editor action listener and the
 * navigation click listener pass events to the screen. Collapsing the item hides the search bar
 * again, and setSearchVisible pairs hiding with that collapse.
 */
package lorvabex.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.api.PermissionSet;
import app.api.SearchClickListener;

/**
 * A screen's toolbar that turns into a search bar: the title toolbar, and over it a second
 * toolbar whose collapsible menu item holds the search field. Typing reports each query to the
 * screen; the back arrow of the search bar closes it.
 */
public class SearchAnimationToolbar extends FrameLayout {
    /**
     * Length of the fade in showSearchView, in milliseconds.
     */
    public static final int ANIMATION_DURATION = 250;

    public interface OnSearchListener {
        void onSearch();
    }

    /**
     * Only onSearchQueryChanged must be implemented; the other three do nothing by default.
     */
    public interface OnSearchQueryChangedListener {
        void onSearchQueryChanged(String query);

        /**
         * Called just before onSearchQueryChanged whenever the text becomes empty.
         */
        default void onSearchCleared() {
        }

        default void onSearchCollapsed() {
        }

        default void onSearchExpanded() {
        }
    }

    public final Toolbar toolbar;
    public final Toolbar searchBar;
    public final EditText searchEditText;
    public final MenuItem searchMenuItem;
    public OnSearchListener onSearchListener;
    public OnSearchQueryChangedListener onSearchQueryChangedListener;

    public SearchAnimationToolbar(Context context) {
        this(context, null);
    }

    public SearchAnimationToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        toolbar = new Toolbar(context);
        addView(toolbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        searchBar = new Toolbar(context);
        searchBar.setVisibility(GONE);
        // Uses the back-arrow drawable shipped with the appcompat library.
        searchBar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        searchBar.setNavigationOnClickListener(new SearchClickListener(this));
        addView(searchBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        searchEditText = new EditText(context);
        // Reuses the appcompat resource id search_src_text for the field.
        searchEditText.setId(androidx.appcompat.R.id.search_src_text);
        searchEditText.setSingleLine(true);
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEditText.setOnEditorActionListener(new PermissionSet(this));
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no listener set, typing reports nothing, so the listener must be set before
                // the user can type.
                if (onSearchQueryChangedListener == null) {
                    return;
                }
                // When the text becomes empty, e.g. after deleting the last character,
                // onSearchCleared runs first and onSearchQueryChanged then receives "".
                if (s.length() == 0) {
                    onSearchQueryChangedListener.onSearchCleared();
                }
                onSearchQueryChangedListener.onSearchQueryChanged(s.toString());
            }
        });
        // The item has an empty title; it only holds the search field as its action view.
        searchMenuItem = searchBar.getMenu().add("");
        searchMenuItem.setActionView(searchEditText);
        // COLLAPSE_ACTION_VIEW lets the item expand into the field and collapse back, which fires
        // the expand listener set below.
        searchMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        searchMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Focus goes into the field as soon as it expands, so typing goes there.
                searchEditText.requestFocus();
                if (onSearchQueryChangedListener != null) {
                    onSearchQueryChangedListener.onSearchExpanded();
                }
                // Returning true lets the expansion go ahead; false would block it.
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // However the item collapses, the search bar is hidden and the title toolbar is
                // shown again.
                showSearchView(false);
                if (onSearchQueryChangedListener != null) {
                    onSearchQueryChangedListener.onSearchCollapsed();
                }
                return true;
            }
        });
    }

    public void setTitle(CharSequence title) {
        toolbar.setTitle(title);
    }

    public CharSequence getTitle() {
        return toolbar.getTitle();
    }

    /**
     * The title toolbar, not the search bar, becomes the activity's action bar.
     */
    public void setSupportActionBar(AppCompatActivity activity) {
        activity.setSupportActionBar(toolbar);
    }

    public void setOnSearchQueryChangedListener(OnSearchQueryChangedListener listener) {
        onSearchQueryChangedListener = listener;
    }

    public void setSearchText(String text) {
        searchEditText.setText(text);
    }

    /** Shows the search bar over the title toolbar, or the toolbar again, with a fade. */
    public void showSearchView(boolean show) {
        // The newly shown toolbar starts fully transparent and fades in over ANIMATION_DURATION,
        // while the other one becomes GONE at once.
        searchBar.setVisibility(show ? VISIBLE : GONE);
        toolbar.setVisibility(show ? GONE : VISIBLE);
        (show ? searchBar : toolbar).setAlpha(0f);
        (show ? searchBar : toolbar).animate().alpha(1f).setDuration(ANIMATION_DURATION);
    }

    public void setSearchVisible(boolean visible) {
        showSearchView(visible);
        // The item is collapsed only if it is expanded. Collapsing it runs
        // onMenuItemActionCollapse, which calls showSearchView(false) again and reports
        // onSearchCollapsed. Showing the bar does not expand the item.
        if (!visible && searchMenuItem.isActionViewExpanded()) {
            searchMenuItem.collapseActionView();
        }
    }
}
