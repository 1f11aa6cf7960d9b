/*
 * A transparent FrameLayout that holds one view.c child and, when feedback applies, opens a
 * feedback dialog on tap. The nested builder gathers the context and either three strings or a
 * model, plus listeners, padding, color and radii. 㯩() takes the model path through ɿ(builder, ᄷ);
 * ɿ() builds a text-only child. The model path decides whether feedback applies, stores the dialog
 * inputs through 㦽, and lets ຈ install the child and its click handler. ҩ tracks whether the
 * dialog is showing, and ゐ carries the feedback flag into and out of the dialog.
 */
package com.vivo.ad.e;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.ad.model.b;

import annotations.ParamMarker;

import cache.ResourceCache;

import callback.AdCallbacks;

import feedback.FeedbackDialog;

import ui.StatusBarHelper;

import util.MenuItem2;
import util.RewardAdLoader;
import util.ViewIdGenerator;

public class e extends FrameLayout {

    /**
     * Replaced each time ᣛ(builder) runs.
     */
    private com.vivo.ad.view.c ⰲ;
    /**
     * Outer show/dismiss listeners stored by 㦽 and called by б and ড after they update ҩ.
     */
    private DialogInterface.OnShowListener 㹅;
    private DialogInterface.OnDismissListener ⳮ;

    private b ύ;
    private String 㕕;

    private FeedbackDialog.OnFeedbackListener ភ;
    private AdCallbacks.Listener ᚸ;
    /**
     * Reset to the clickable argument by each 㦽 call, passed to the dialog as its feedback state,
     * and only ever raised by Ț.
     */
    private boolean ゐ = false;
    // Whether the feedback dialog is currently showing
    private boolean ҩ;

    private DialogInterface.OnShowListener б = new DialogInterface.OnShowListener() {
        @Override
        public void onShow(DialogInterface dialog) {
            ҩ = true;
            if (㹅 != null) {
                㹅.onShow(dialog);
            }
        }
    };

    private DialogInterface.OnDismissListener ড = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            ҩ = false;
            if (ⳮ != null) {
                ⳮ.onDismiss(dialog);
            }
        }
    };

    // Keeps the flag set once any feedback reports true
    private FeedbackDialog.OnFeedbackListener Ț = new FeedbackDialog.OnFeedbackListener() {
        @Override
        public void onFeedback(String s, boolean enabled) {
            // The outer listener gets the accumulated flag, not the argument: an earlier true
            // followed by enabled=false still forwards true.
            ゐ = ゐ || enabled;
            if (ភ != null) {
                ភ.onFeedback(s, ゐ);
            }
        }
    };

    /**
     * Both constructors run ᣛ() for defaults; setters return the builder so calls can chain before
     * 㯩() or ɿ().
     */
    public static class u3dde {
        public Context ༀ;
        public String Ṙ;
        public String ۆ;
        public String ຈ;
        public b ࡂ;
        public String ɿ;

        public DialogInterface.OnShowListener 㷞;
        public DialogInterface.OnDismissListener 㦽;

        /**
         * Passed as a pair to the child's ۆ in ᣛ(builder).
         */
        public int ᣛ = 10;
        public int ᢈ = -1;
        public int 㭐;
        public int ᖞ;
        public int 㑊;
        public int 㴐;

        public int 㯩;
        public float[] Ӛ;

        private FeedbackDialog.OnFeedbackListener Ⴍ;

        private AdCallbacks.Listener 㹈;
        private boolean ᄷ;

        /**
         * Text-only path: ࡂ stays null, so ᣛ() passes null to RewardAdLoader.preload.
         */
        public u3dde(Context context, String title, String subtitle, String footer) {
            this.ༀ = context;
            this.Ṙ = title;
            this.ۆ = subtitle;
            this.ຈ = footer;
            ᣛ();
        }

        public u3dde(Context context, b model, String feedbackTag) {
            this.ༀ = context;
            ࡂ = model;
            ɿ = feedbackTag;
            ᣛ();
        }

        // Default paddings, background color and corner radii
        private void ᣛ() {
            // In setPadding's left, top, right, bottom order this gives 5, 2, 5, 2 dp, converted
            // to pixels.
            㭐 = MenuItem2.toPx(ༀ, 5.0F);
            ᖞ = MenuItem2.toPx(ༀ, 2.0F);
            㑊 = MenuItem2.toPx(ༀ, 5.0F);
            㴐 = MenuItem2.toPx(ༀ, 2.0F);

            㯩 = Color.parseColor("#80bbbbbb");
            float radius = MenuItem2.toPxFloat(ༀ, 3.0F);
            // One radius value repeated eight times.
            Ӛ = new float[] { radius, radius, radius, radius, radius, radius, radius, radius };
            RewardAdLoader.preload(ࡂ);
        }

        public u3dde ۆ(DialogInterface.OnShowListener listener) {
            this.㷞 = listener;
            return this;
        }

        public u3dde Ṙ(DialogInterface.OnDismissListener listener) {
            this.㦽 = listener;
            return this;
        }

        public u3dde ຈ(FeedbackDialog.OnFeedbackListener callback) {
            this.Ⴍ = callback;
            return this;
        }

        public u3dde ࡂ(AdCallbacks.Listener adListener) {
            this.㹈 = adListener;
            return this;
        }

		public u3dde ༀ(boolean flag) {
			this.ᄷ = flag;
			return this;
		}

		/**
		 * Builds the model-based view, with ᄷ as the clickable argument.
		 */
		public e 㯩() {
			e view = new e(ༀ);
			view.ࡂ(this);
			return view;
		}

		public e ɿ() {
			e view = new e(ༀ);
			view.ༀ(this, Ṙ, ۆ, ຈ);
			return view;
		}
	}

	public e(@ParamMarker Context context) {
		super(context);
		ᢈ();
	}

    private void ᢈ() {
        setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Creates a fresh child on each call and stores it in ⰲ before returning it.
     */
    private com.vivo.ad.view.c ᣛ(u3dde builder) {
        ⰲ = new com.vivo.ad.view.c(getContext());
        ⰲ.ۆ(builder.ᣛ, builder.ᢈ);
        ⰲ.setPadding(builder.㭐, builder.ᖞ, builder.㑊, builder.㴐);
        ⰲ.ຈ(builder.㯩, builder.Ӛ);

        return ⰲ;
    }

    /**
     * Feedback applies only when the model is non-null, its y() list is non-empty, and either c()
     * is null or c().Q() is true.
     */
    public void ɿ(u3dde builder, boolean clickable) {
        ⰲ = ᣛ(builder);
        setId(ViewIdGenerator.generate());

        boolean hasFeedback = true;
        com.vivo.ad.model.e adSource = null;
        if (builder.ࡂ != null && builder.ࡂ.c() != null) {
            adSource = builder.ࡂ.c();
        }
        boolean originSource = false;
        if (adSource != null) {
            originSource = !adSource.Q();
        }
        // E.g. a model whose c().Q() returns false gives no feedback even with a non-empty y(); a
        // null model gives none either.
        if (originSource || builder.ࡂ == null || builder.ࡂ.y() == null || builder.ࡂ.y().size() <= 0) {
            hasFeedback = false;
        }
        if (hasFeedback) {
            // These wrappers swap the child's arrow image and set ҩ before calling the builder's
            // listeners; they become 㹅 and ⳮ, so the dialog reaches them through б and ড.
            㦽(builder.ࡂ, builder.ɿ, new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    ⰲ.setFeedbackIndicator("vivo_module_feedback_arrow_up.png");
                    ҩ = true;
                    if (builder.㷞 != null) {
                        builder.㷞.onShow(dialogInterface);
                    }
                }
            }, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    ⰲ.setFeedbackIndicator("vivo_module_feedback_arrow_down.png");
                    ҩ = false;
                    if (builder.㦽 != null) {
                        builder.㦽.onDismiss(dialogInterface);
                    }
                }
            }, builder.Ⴍ, clickable, builder.㹈);
        } else {
            // Clears every stored dialog input and sets ゐ to false.
            㦽(null, null, null, null, null, false, null);
        }

        if (builder.ࡂ != null) {
            // Runs whenever a model exists, whether or not feedback applies; the last argument
            // tells the child which case holds.
            ⰲ.ༀ(ResourceCache.getInstance().get(builder.ࡂ.f()), builder.ࡂ.m(), builder.ࡂ.X(), hasFeedback);
        }

        // The child gets a click handler only when feedback applies; the clickable argument only
        // seeds ゐ.
        ຈ(ⰲ, hasFeedback);
    }

    /**
     * Does nothing before a child exists; otherwise calls the child's Ṙ() and stops it taking
     * clicks.
     */
    public void ۆ() {
        if (ⰲ != null) {
            ⰲ.Ṙ();
            ⰲ.setClickable(false);
        }
    }

    /**
     * Text path: the title goes through the ResourceCache lookup, feedback is false, and the child
     * is appended without removing existing children or adding a click handler.
     */
    private void ༀ(u3dde builder, String title, String subtitle, String mark) {
        com.vivo.ad.view.c view = ᣛ(builder);
        view.ༀ(ResourceCache.getInstance().get(title), subtitle, mark, false);
        addView(view);
    }

    public void ࡂ(u3dde builder) {
        ɿ(builder, builder.ᄷ);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    /**
     * Detaches the view from any current parent before it replaces all children, since a view with
     * a parent cannot be added again.
     */
    public void ຈ(View view, boolean isClickable) {
        if (view != null) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            if (isClickable) {
				view.setOnClickListener(new StatusBarHelper() {
					@Override
					public void onViewClicked(View view) {
						// The dialog opens only when this view's context is an Activity; other
						// contexts make the tap do nothing.
						if (e.this.getContext() instanceof Activity) {
							Activity activity = (Activity) e.this.getContext();
							final FeedbackDialog.Builder dialog = new FeedbackDialog.Builder(activity);
                            // The dialog gets the state last stored by 㦽 and this class's own
                            // listeners, so ҩ and ゐ stay in step with it.
                            dialog.setTag(㕕).setAdItem(ύ).setOnDismissListener(ড)
                                    .setOnShowListener(б).setOnFeedbackListener(Ț).setAdListener(ᚸ)
                                    .setFeedbackState(ゐ).show();
                        }
                    }
                });
            }
            removeAllViews();
            addView(view);
        }
    }

    /**
     * Overwrites all dialog inputs at once; passing nulls and false disables feedback.
     */
    public void 㦽(b adModel, String tag, DialogInterface.OnShowListener showListener, DialogInterface.OnDismissListener dismissListener, FeedbackDialog.OnFeedbackListener callback, boolean clickable, AdCallbacks.Listener adListener) {
        this.㹅 = showListener;
        this.ⳮ = dismissListener;
        this.ύ = adModel;
        this.㕕 = tag;
        this.ភ = callback;
        this.ᚸ = adListener;
        this.ゐ = clickable;
        // Always leaves the view enabled.
        setEnabled(true);
    }
}
