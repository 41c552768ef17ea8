/*
 * Gives typed access to the views of the activity_player layout so callers skip their own lookups.
 * Both inflate overloads build the view tree from that layout and hand its root to bind. bind
 * looks up each required child ID in a fixed order. It then either builds the binding from all of
 * them or throws, naming the first ID it could not find. Every reference is final and set once, so
 * a binding stays tied to one inflated tree.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.app.player.view.RoboWebView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ActivityPlayerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given root to ConstraintLayout, so a
   * layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView errorClose;

  @NonNull
  public final TextView errorMsgTextView;

  @NonNull
  public final ConstraintLayout errorView;

  /**
   * Distinct from exoplayerView below. This field is the PlayerView found under exo_player_view,
   * while exoplayerView is a ConstraintLayout found under exoplayer_view.
   */
  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final ConstraintLayout exoplayerView;

  @NonNull
  public final CircularProgressIndicator loadingBar;

  @NonNull
  public final ConstraintLayout playerPlacement;

  @NonNull
  public final Button retryAll;

  @NonNull
  public final RoboWebView scrapWebview;

  @NonNull
  public final Button subscribeBtn;

  @NonNull
  public final AppCompatImageView subscribeClose;

  @NonNull
  public final ConstraintLayout subscribeView;

  /**
   * Private, so in this class instances come only from bind, which passes each child only after
   * checking it is non-null.
   */
  private ActivityPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView errorClose, @NonNull TextView errorMsgTextView,
      @NonNull ConstraintLayout errorView, @NonNull PlayerView exoPlayerView,
      @NonNull ConstraintLayout exoplayerView, @NonNull CircularProgressIndicator loadingBar,
      @NonNull ConstraintLayout playerPlacement, @NonNull Button retryAll,
      @NonNull RoboWebView scrapWebview, @NonNull Button subscribeBtn,
      @NonNull AppCompatImageView subscribeClose, @NonNull ConstraintLayout subscribeView) {
    this.rootView = rootView;
    this.errorClose = errorClose;
    this.errorMsgTextView = errorMsgTextView;
    this.errorView = errorView;
    this.exoPlayerView = exoPlayerView;
    this.exoplayerView = exoplayerView;
    this.loadingBar = loadingBar;
    this.playerPlacement = playerPlacement;
    this.retryAll = retryAll;
    this.scrapWebview = scrapWebview;
    this.subscribeBtn = subscribeBtn;
    this.subscribeClose = subscribeClose;
    this.subscribeView = subscribeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout parameters for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is requested. The parent, if given, still supplies
    // layout parameters, and attaching is done separately below. This way bind always receives the
    // inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching. When a lookup returns null and breaks out of
    // this labeled block, id still names the view that was missing. Lookups run in the order
    // written, so with several views absent only the first is reported, for example error_close
    // ahead of error_msg_text_view.
    missingId: {
      id = R.id.error_close;
      AppCompatImageView errorClose = ViewBindings.findChildViewById(rootView, id);
      if (errorClose == null) {
        break missingId;
      }

      id = R.id.error_msg_text_view;
      TextView errorMsgTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMsgTextView == null) {
        break missingId;
      }

      id = R.id.error_view;
      ConstraintLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.exo_player_view;
      PlayerView exoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerView == null) {
        break missingId;
      }

      id = R.id.exoplayer_view;
      ConstraintLayout exoplayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoplayerView == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      CircularProgressIndicator loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.player_placement;
      ConstraintLayout playerPlacement = ViewBindings.findChildViewById(rootView, id);
      if (playerPlacement == null) {
        break missingId;
      }

      id = R.id.retry_all;
      Button retryAll = ViewBindings.findChildViewById(rootView, id);
      if (retryAll == null) {
        break missingId;
      }

      id = R.id.scrap_webview;
      RoboWebView scrapWebview = ViewBindings.findChildViewById(rootView, id);
      if (scrapWebview == null) {
        break missingId;
      }

      id = R.id.subscribe_btn;
      Button subscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBtn == null) {
        break missingId;
      }

      id = R.id.subscribe_close;
      AppCompatImageView subscribeClose = ViewBindings.findChildViewById(rootView, id);
      if (subscribeClose == null) {
        break missingId;
      }

      id = R.id.subscribe_view;
      ConstraintLayout subscribeView = ViewBindings.findChildViewById(rootView, id);
      if (subscribeView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new ActivityPlayerBinding((ConstraintLayout) rootView, errorClose, errorMsgTextView,
          errorView, exoPlayerView, exoplayerView, loadingBar, playerPlacement, retryAll,
          scrapWebview, subscribeBtn, subscribeClose, subscribeView);
    }
    // getResourceName turns the numeric ID into its full resource name, giving package, type and
    // entry. The message then shows the ID as declared in the layout instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
