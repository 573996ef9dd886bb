/*
 * Full-screen photo pager. onCreate reads an ExtraMedium "list" and a starting "position" from the
 * launching Intent, then wraps each medium in a FullscreenPhotoFragment under the "data" argument.
 * It hands the fragments to a PhotoPagerAdapter on the vpFullScreen pager and gives a
 * PhotoPageChangeListener this activity. updatePageCounter writes "current/total" into the header.
 * View lookups go through findCachedViewById, which memoizes findViewById per id.
 */
package com.tortevex.proximity.android.ui.userprofile.fullView;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.tortevex.proximity.android.datalayer.model.ExtraMedium;
import com.tortevex.proximity.android.utils.view.CustomViewPager;
import com.tortevex.proximity.androidapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.resources.ViewIds;
import account.BaseActivity;
import app.review.photo.FullscreenPhotoFragment;
import shared.app.core.main.ui.profile.photo.PhotoPageChangeListener;
import app.review.photo.PhotoPagerAdapter;
import app.ui.format.TextFormatUtils;

public final class UserPhotoViewActivity extends BaseActivity implements
    View.OnClickListener {
  /**
   * Created lazily by findCachedViewById; its keys are boxed view ids.
   */
  public HashMap viewCache;
  public int currentPosition;
  public List<ExtraMedium> medias = Collections.emptyList();
  /**
   * Filled in onCreate in the same order as medias, so pager index i shows medias[i], and
   * fragments.size() is the counter's total.
   */
  public ArrayList<FullscreenPhotoFragment> fragments = new ArrayList<FullscreenPhotoFragment>();

  public PhotoPagerAdapter pagerAdapter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getAppComponent().inject(this);

    Intent intent = getIntent();
    ArrayList<ExtraMedium> list;
    if (intent != null) {
      list = intent.getParcelableArrayListExtra("list");
    } else {
      list = null;
    }
    // A missing "list" extra throws a NullPointerException here, so callers must always pass it.
    Intrinsics.checkNotNull(list);
    medias = list;

    Integer position = intent != null ? intent.getIntExtra("position", 0) : null;
    Intrinsics.checkNotNull(position);
    currentPosition = position;

    TextView title = (AppCompatTextView)findCachedViewById(ViewIds.tvTitle);
    if (title != null) {
      title.setText(getText(R.string.txt_photo));
    }

    TextView cancel = (AppCompatTextView)findCachedViewById(ViewIds.tvCancel);
    if (cancel != null) {
      cancel.setVisibility(View.VISIBLE);
    }

    // This is the same tvCancel view as above: it is made visible and then used as the page
    // counter.
    TextView counter = (AppCompatTextView)findCachedViewById(ViewIds.tvCancel);
    if (counter != null) {
      counter.setText("");
    }

    ((AppCompatImageButton)findCachedViewById(ViewIds.imgBtnBack)).setOnClickListener(this);

    for (ExtraMedium data: medias) {
      FullscreenPhotoFragment fragment = new FullscreenPhotoFragment();
      Bundle arguments = new Bundle();
      arguments.putParcelable("data", data);
      fragment.setArguments(arguments);
      fragments.add(fragment);
    }

    FragmentManager fragmentManager = getSupportFragmentManager();

    pagerAdapter = new PhotoPagerAdapter(fragmentManager, medias.size(), fragments);

    ((CustomViewPager)findCachedViewById(ViewIds.vpFullScreen)).setAdapter(pagerAdapter);
    ((CustomViewPager)findCachedViewById(ViewIds.vpFullScreen)).setCurrentItem(currentPosition);
    ((CustomViewPager)findCachedViewById(ViewIds.vpFullScreen)).addOnPageChangeListener(new PhotoPageChangeListener(this));

    updatePageCounter(currentPosition);
  }

  @Override
  public View findCachedViewById(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    // A null lookup result is stored too, but get returns null for it again, so ids missing from
    // the layout call findViewById on every lookup.
    View cacheView = (View)this.viewCache.get(id);
    if (cacheView == null) {
      cacheView = this.findViewById(id);
      viewCache.put(id, cacheView);
    }

    return cacheView;
  }

  @Override
  public Integer getLayoutResId() {
    return Integer.valueOf(R.layout.activity_photo_view);
  }

  @Override
  public void onClick(View v) {
    Intrinsics.checkNotNull(v);
    int id = v.getId();
    if (id == R.id.imgBtnBack) {
      onBackPressed();
    }
  }

  /**
   * position is zero-based: position 2 with five fragments gives "3/5".
   */
  public final void updatePageCounter(int position) {
    String pageCount = TextFormatUtils.newBuilderWith(
        TextFormatUtils.concatStrings(String.valueOf(position + 1),
            "/")).append(fragments.size()).toString();
    TextView counter = (AppCompatTextView)findCachedViewById(ViewIds.tvCancel);
    if (counter != null) {
      counter.setText(pageCount);
    }
  }
}
