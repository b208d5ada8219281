/*
 * Holds direct references to the widgets of the activity_search_contversation layout, whose root
 * is a LinearLayout, so callers use typed fields instead of repeated lookups. Instances come only
 * from inflate or bind: inflate builds the view tree from the layout resource, optionally adds it
 * to a parent, then hands the root to bind. bind looks up each of the twenty-one child views by id
 * in a fixed order. It either builds the binding with all of them or throws, naming the first id
 * it could not find.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

/**
 * Every public field is final and set once, so a reference taken from a binding stays valid while
 * that view tree is in use; a new inflate creates new views and needs a new binding.
 */
public final class ActivitySearchContversationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llFrequentContacts;

    @NonNull
    public final LinearLayout llGroup;

    @NonNull
    public final LinearLayout llMenu;

    @NonNull
    public final LinearLayout llMessage;

    @NonNull
    public final LinearLayout llUser;

    @NonNull
    public final ProgressBar pbGroup;

    @NonNull
    public final ProgressBar pbMessage;

    @NonNull
    public final RecyclerView rvFrequentContacts;

    @NonNull
    public final RecyclerView rvGroup;

    @NonNull
    public final RecyclerView rvMessage;

    @NonNull
    public final RecyclerView rvUser;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvFile;

    @NonNull
    public final TextView tvFrequentContacts;

    @NonNull
    public final TextView tvGroupNumber;

    @NonNull
    public final TextView tvImage;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvMessageNumber;

    @NonNull
    public final TextView tvUserNumber;

    @NonNull
    public final TextView tvVideo;

    @NonNull
    public final TextView tvVoice;

    private ActivitySearchContversationBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llFrequentContacts, @NonNull LinearLayout llGroup,
            @NonNull LinearLayout llMenu, @NonNull LinearLayout llMessage,
            @NonNull LinearLayout llUser, @NonNull ProgressBar pbGroup,
            @NonNull ProgressBar pbMessage, @NonNull RecyclerView rvFrequentContacts,
            @NonNull RecyclerView rvGroup, @NonNull RecyclerView rvMessage,
            @NonNull RecyclerView rvUser, @NonNull NestedScrollView scrollView,
            @NonNull TextView tvFile, @NonNull TextView tvFrequentContacts,
            @NonNull TextView tvGroupNumber, @NonNull TextView tvImage, @NonNull TextView tvLocation,
            @NonNull TextView tvMessageNumber, @NonNull TextView tvUserNumber,
            @NonNull TextView tvVideo, @NonNull TextView tvVoice) {
        this.rootView = rootView;
        this.llFrequentContacts = llFrequentContacts;
        this.llGroup = llGroup;
        this.llMenu = llMenu;
        this.llMessage = llMessage;
        this.llUser = llUser;
        this.pbGroup = pbGroup;
        this.pbMessage = pbMessage;
        this.rvFrequentContacts = rvFrequentContacts;
        this.rvGroup = rvGroup;
        this.rvMessage = rvMessage;
        this.rvUser = rvUser;
        this.scrollView = scrollView;
        this.tvFile = tvFile;
        this.tvFrequentContacts = tvFrequentContacts;
        this.tvGroupNumber = tvGroupNumber;
        this.tvImage = tvImage;
        this.tvLocation = tvLocation;
        this.tvMessageNumber = tvMessageNumber;
        this.tvUserNumber = tvUserNumber;
        this.tvVideo = tvVideo;
        this.tvVoice = tvVoice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind cast from its argument; every field holds a view
        // found by searching from it.
        return rootView;
    }

    @NonNull
    public static ActivitySearchContversationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; with a null parent the inflater creates no
        // LayoutParams for the root, so whoever later adds the root to a container supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchContversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: with true the inflater would return the parent rather
        // than the layout's own root, and bind would then search and cast the wrong view. The
        // parent is still passed so its LayoutParams type is used for the root's layout
        // attributes.
        View root = inflater.inflate(R.layout.activity_search_contversation, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly; the one-argument inflate passes false with a null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchContversationBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup being tried, so after a failed lookup it names exactly the
        // view that was absent.
        int id;
        // Labelled block used as a single exit for every missing-view case: a null lookup breaks
        // out to the error path below, while success returns from inside the block, so the code
        // after it runs only on failure.
        missingId: {
            // The order of lookups decides which id is reported when several are absent, since
            // only the first missing one is named. Example: if both ll_menu and tv_voice are
            // absent, id is still R.id.ll_menu when the break happens.
            id = R.id.ll_frequent_contacts;
            LinearLayout llFrequentContacts = rootView.findViewById(R.id.ll_frequent_contacts);
            if (llFrequentContacts == null) {
                break missingId;
            }

            id = com.zx.dmxd.R.id.ll_group;
            LinearLayout llGroup = rootView.findViewById(com.zx.dmxd.R.id.ll_group);
            if (llGroup == null) {
                break missingId;
            }

            id = R.id.ll_menu;
            LinearLayout llMenu = rootView.findViewById(R.id.ll_menu);
            if (llMenu == null) {
                break missingId;
            }

            id = R.id.ll_message;
            LinearLayout llMessage = rootView.findViewById(R.id.ll_message);
            if (llMessage == null) {
                break missingId;
            }

            id = com.zx.dmxd.R.id.ll_user;
            LinearLayout llUser = rootView.findViewById(com.zx.dmxd.R.id.ll_user);
            if (llUser == null) {
                break missingId;
            }

            id = R.id.pb_group;
            ProgressBar pbGroup = rootView.findViewById(R.id.pb_group);
            if (pbGroup == null) {
                break missingId;
            }

            id = R.id.pb_message;
            ProgressBar pbMessage = rootView.findViewById(R.id.pb_message);
            if (pbMessage == null) {
                break missingId;
            }

            id = R.id.rv_frequent_contacts;
            RecyclerView rvFrequentContacts = rootView.findViewById(R.id.rv_frequent_contacts);
            if (rvFrequentContacts == null) {
                break missingId;
            }

            id = com.zx.dmxd.R.id.rv_group;
            RecyclerView rvGroup = rootView.findViewById(com.zx.dmxd.R.id.rv_group);
            if (rvGroup == null) {
                break missingId;
            }

            id = R.id.rv_message;
            RecyclerView rvMessage = rootView.findViewById(R.id.rv_message);
            if (rvMessage == null) {
                break missingId;
            }

            id = com.zx.dmxd.R.id.rv_user;
            RecyclerView rvUser = rootView.findViewById(com.zx.dmxd.R.id.rv_user);
            if (rvUser == null) {
                break missingId;
            }

            id = com.lihang.R.id.scrollView;
            NestedScrollView scrollView = rootView.findViewById(com.lihang.R.id.scrollView);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_file;
            TextView tvFile = rootView.findViewById(R.id.tv_file);
            if (tvFile == null) {
                break missingId;
            }

            id = R.id.tv_frequent_contacts;
            TextView tvFrequentContacts = rootView.findViewById(R.id.tv_frequent_contacts);
            if (tvFrequentContacts == null) {
                break missingId;
            }

            id = com.zx.dmxd.R.id.tv_group_number;
            TextView tvGroupNumber = rootView.findViewById(com.zx.dmxd.R.id.tv_group_number);
            if (tvGroupNumber == null) {
                break missingId;
            }

            id = R.id.tv_image;
            TextView tvImage = rootView.findViewById(R.id.tv_image);
            if (tvImage == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = rootView.findViewById(R.id.tv_location);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_message_number;
            TextView tvMessageNumber = rootView.findViewById(R.id.tv_message_number);
            if (tvMessageNumber == null) {
                break missingId;
            }

            id = com.zx.dmxd.R.id.tv_user_number;
            TextView tvUserNumber = rootView.findViewById(com.zx.dmxd.R.id.tv_user_number);
            if (tvUserNumber == null) {
                break missingId;
            }

            id = R.id.tv_video;
            TextView tvVideo = rootView.findViewById(R.id.tv_video);
            if (tvVideo == null) {
                break missingId;
            }

            id = R.id.tv_voice;
            TextView tvVoice = rootView.findViewById(R.id.tv_voice);
            if (tvVoice == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; binding any other kind of view
            // that contains all these ids throws ClassCastException here, after every lookup has
            // succeeded.
            return new ActivitySearchContversationBinding((LinearLayout) rootView,
                    llFrequentContacts, llGroup, llMenu, llMessage, llUser, pbGroup, pbMessage,
                    rvFrequentContacts, rvGroup, rvMessage, rvUser, scrollView, tvFile,
                    tvFrequentContacts, tvGroupNumber, tvImage, tvLocation, tvMessageNumber,
                    tvUserNumber, tvVideo, tvVoice);
        }
        // Turns the numeric id into its full resource name in package:type/entry form, for example
        // one ending in id/ll_menu, so the message is readable; getResourceName throws if the id
        // is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is fatal rather than leaving a field null, which keeps every public field
        // non-null for callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
