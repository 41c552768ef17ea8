package com.app.adapters;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.app.data_models.FeedItem;
import com.app.data_models.Media;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A Epoxy Model Builder for creating a {@link FeedItemHorizontalList}.
 */
@SuppressWarnings("unused")
public interface FeedItemHorizontalListBuilder {

  /**
   * Sets the data for this FeedItemHorizontalList.
   *
   * @param data The data for this FeedItemHorizontalList.
   */
  FeedItemHorizontalListBuilder data(FeedItem.HorizontalList data);

  /**
   * Sets the callback for when a list item is clicked.
   *
   * @param onItemClick Called with the clicked item's media.
   */
  FeedItemHorizontalListBuilder onItemClick(Function1<? super Media, Unit> onItemClick);

  /**
   * The id overloads give the model a stable identity across rebuilds. A string key can be
   * combined with more keys or a number.
   */
  FeedItemHorizontalListBuilder id(CharSequence key);

  FeedItemHorizontalListBuilder id(CharSequence key, long id);

  FeedItemHorizontalListBuilder id(CharSequence key1, CharSequence... keys);

  FeedItemHorizontalListBuilder id(long id);

  FeedItemHorizontalListBuilder id(long id1, long id2);

  FeedItemHorizontalListBuilder id(Number... ids);

  /**
   * Sets the layout resource used for this model's view.
   */
  FeedItemHorizontalListBuilder layout(int layoutRes);

  /**
   * Each listener setter replaces any listener set before. Passing null clears it.
   */
  FeedItemHorizontalListBuilder onBind(OnModelBoundListener<FeedItemHorizontalList_, FeedItemHorizontalList.FeedItemHorizontalListHolder> listener);

  FeedItemHorizontalListBuilder onUnbind(OnModelUnboundListener<FeedItemHorizontalList_, FeedItemHorizontalList.FeedItemHorizontalListHolder> listener);

  FeedItemHorizontalListBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FeedItemHorizontalList_, FeedItemHorizontalList.FeedItemHorizontalListHolder> listener);

  FeedItemHorizontalListBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FeedItemHorizontalList_, FeedItemHorizontalList.FeedItemHorizontalListHolder> listener);

  /**
   * Lets a grid layout give this model a span size other than the default.
   */
  FeedItemHorizontalListBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
