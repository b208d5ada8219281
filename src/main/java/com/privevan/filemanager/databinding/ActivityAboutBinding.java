/*
 * Looks up each view the activity_about layout must provide and holds it in a final field, so
 * callers reach the views without repeated findViewById calls. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or hand an already inflated root
 * straight to bind. bind checks the views one at a time in a fixed order and stops at the first id
 * it cannot find, reporting that id's resource name in a NullPointerException. Only when all
 * lookups succeed does it call the private constructor, which stores each view in its field. The
 * result never changes after construction, and getRoot returns its CoordinatorLayout root for the
 * caller to display.
 */
package com.privevan.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.privevan.filemanager.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Instances exist only through bind, because the constructor is private; each one is tied to the
 * single view tree it was bound from and keeps strong references to those views for as long as the
 * binding itself is kept.
 */
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed as CoordinatorLayout because bind casts the root to that
   * class; kept private and exposed only through getRoot to satisfy the ViewBinding interface.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The public view fields are final and assigned once in the constructor; bind builds a binding
   * only after finding each of them, so none is null, and each holds the view found in the tree
   * rather than a copy of it.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView imageDev1Title;

  @NonNull
  public final ImageView imageDev2Title;

  @NonNull
  public final ImageView imageDev4Title;

  @NonNull
  public final ImageView imageDev5Title;

  @NonNull
  public final ImageView imageDev6Title;

  @NonNull
  public final ImageView imagePerson;

  @NonNull
  public final ImageView imagePersonAuthor2;

  @NonNull
  public final ImageView imageSource;

  @NonNull
  public final ImageView imageVersion;

  @NonNull
  public final ImageView imageViewChangelog;

  @NonNull
  public final ImageView imageViewLicense;

  /**
   * RelativeLayout containers found under the relative_layout_* ids; bind requires each one to
   * exist in the layout even if a caller never uses it.
   */
  @NonNull
  public final RelativeLayout relativeLayoutChangelog;

  @NonNull
  public final RelativeLayout relativeLayoutDonate;

  @NonNull
  public final RelativeLayout relativeLayoutIssues;

  @NonNull
  public final RelativeLayout relativeLayoutLicenses;

  @NonNull
  public final RelativeLayout relativeLayoutRate;

  @NonNull
  public final RelativeLayout relativeLayoutSource;

  @NonNull
  public final RelativeLayout relativeLayoutTranslate;

  @NonNull
  public final RelativeLayout relativeLayoutVersion;

  @NonNull
  public final RelativeLayout relativeLayoutXda;

  /**
   * Fields that share a number, such as textViewAuthor1Github and textViewAuthor1Title, are looked
   * up independently; bind checks no relation between them.
   */
  @NonNull
  public final TextView textViewAuthor1Github;

  @NonNull
  public final TextView textViewAuthor1Title;

  @NonNull
  public final TextView textViewAuthor2Github;

  @NonNull
  public final TextView textViewAuthor2Title;

  @NonNull
  public final TextView textViewContributor1Title;

  @NonNull
  public final TextView textViewContributor2Title;

  @NonNull
  public final TextView textViewContributor3Title;

  @NonNull
  public final TextView textViewContributor4Title;

  @NonNull
  public final TextView textViewContributor5Title;

  @NonNull
  public final TextView textViewContributor6Title;

  @NonNull
  public final TextView textViewContributor7Title;

  @NonNull
  public final TextView textViewDev1Title;

  @NonNull
  public final TextView textViewDev2Title;

  @NonNull
  public final TextView textViewDev4Title;

  @NonNull
  public final TextView textViewDeveloper1Github;

  @NonNull
  public final TextView textViewDeveloper1Title;

  @NonNull
  public final TextView textViewDeveloper2Github;

  @NonNull
  public final TextView textViewDeveloper2Title;

  @NonNull
  public final TextView textViewSource;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Translator fields run from 10 through 19 before 1 through 9 because the members are ordered by
   * id name: after text_view_translator_1 the id of number 10 has '0', which sorts before the '_'
   * in text_view_translator_1_title; bind and its constructor call follow the same order.
   */
  @NonNull
  public final TextView textViewTranslator10Title;

  @NonNull
  public final TextView textViewTranslator11Title;

  @NonNull
  public final TextView textViewTranslator12Title;

  @NonNull
  public final TextView textViewTranslator13Title;

  @NonNull
  public final TextView textViewTranslator14Title;

  @NonNull
  public final TextView textViewTranslator15Title;

  @NonNull
  public final TextView textViewTranslator16Title;

  @NonNull
  public final TextView textViewTranslator17Title;

  @NonNull
  public final TextView textViewTranslator18Title;

  @NonNull
  public final TextView textViewTranslator19Title;

  @NonNull
  public final TextView textViewTranslator1Title;

  @NonNull
  public final TextView textViewTranslator2Title;

  @NonNull
  public final TextView textViewTranslator3Title;

  @NonNull
  public final TextView textViewTranslator4Title;

  @NonNull
  public final TextView textViewTranslator5Title;

  @NonNull
  public final TextView textViewTranslator6Title;

  @NonNull
  public final TextView textViewTranslator7Title;

  @NonNull
  public final TextView textViewTranslator8Title;

  @NonNull
  public final TextView textViewTranslator9Title;

  @NonNull
  public final TextView textViewVersionTitle;

  /**
   * Typed as the AndroidX Toolbar, so the view under toolBar must be that class or a subclass; the
   * generic result of findViewById is cast on assignment in bind, and a view of another class
   * fails there with ClassCastException.
   */
  @NonNull
  public final Toolbar toolBar;

  /**
   * Plain View fields ask for no particular class, so any view type placed under these ids
   * satisfies bind.
   */
  @NonNull
  public final View viewDividerAuthors;

  @NonNull
  public final View viewDividerDevelopers1;

  /**
   * Takes the root followed by each view in the same order as the fields. The arguments are
   * positional and many share a type, so a reordering here or in bind's final call still compiles
   * yet stores one TextView in another's field.
   */
  private ActivityAboutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ImageView imageDev1Title, @NonNull ImageView imageDev2Title,
      @NonNull ImageView imageDev4Title, @NonNull ImageView imageDev5Title,
      @NonNull ImageView imageDev6Title, @NonNull ImageView imagePerson,
      @NonNull ImageView imagePersonAuthor2, @NonNull ImageView imageSource,
      @NonNull ImageView imageVersion, @NonNull ImageView imageViewChangelog,
      @NonNull ImageView imageViewLicense, @NonNull RelativeLayout relativeLayoutChangelog,
      @NonNull RelativeLayout relativeLayoutDonate, @NonNull RelativeLayout relativeLayoutIssues,
      @NonNull RelativeLayout relativeLayoutLicenses, @NonNull RelativeLayout relativeLayoutRate,
      @NonNull RelativeLayout relativeLayoutSource, @NonNull RelativeLayout relativeLayoutTranslate,
      @NonNull RelativeLayout relativeLayoutVersion, @NonNull RelativeLayout relativeLayoutXda,
      @NonNull TextView textViewAuthor1Github, @NonNull TextView textViewAuthor1Title,
      @NonNull TextView textViewAuthor2Github, @NonNull TextView textViewAuthor2Title,
      @NonNull TextView textViewContributor1Title, @NonNull TextView textViewContributor2Title,
      @NonNull TextView textViewContributor3Title, @NonNull TextView textViewContributor4Title,
      @NonNull TextView textViewContributor5Title, @NonNull TextView textViewContributor6Title,
      @NonNull TextView textViewContributor7Title, @NonNull TextView textViewDev1Title,
      @NonNull TextView textViewDev2Title, @NonNull TextView textViewDev4Title,
      @NonNull TextView textViewDeveloper1Github, @NonNull TextView textViewDeveloper1Title,
      @NonNull TextView textViewDeveloper2Github, @NonNull TextView textViewDeveloper2Title,
      @NonNull TextView textViewSource, @NonNull TextView textViewTitle,
      @NonNull TextView textViewTranslator10Title, @NonNull TextView textViewTranslator11Title,
      @NonNull TextView textViewTranslator12Title, @NonNull TextView textViewTranslator13Title,
      @NonNull TextView textViewTranslator14Title, @NonNull TextView textViewTranslator15Title,
      @NonNull TextView textViewTranslator16Title, @NonNull TextView textViewTranslator17Title,
      @NonNull TextView textViewTranslator18Title, @NonNull TextView textViewTranslator19Title,
      @NonNull TextView textViewTranslator1Title, @NonNull TextView textViewTranslator2Title,
      @NonNull TextView textViewTranslator3Title, @NonNull TextView textViewTranslator4Title,
      @NonNull TextView textViewTranslator5Title, @NonNull TextView textViewTranslator6Title,
      @NonNull TextView textViewTranslator7Title, @NonNull TextView textViewTranslator8Title,
      @NonNull TextView textViewTranslator9Title, @NonNull TextView textViewVersionTitle,
      @NonNull Toolbar toolBar, @NonNull View viewDividerAuthors,
      @NonNull View viewDividerDevelopers1) {
    // Only assignments happen here; all the null checking is done beforehand in bind, which is the
    // only caller of this private constructor.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.imageDev1Title = imageDev1Title;
    this.imageDev2Title = imageDev2Title;
    this.imageDev4Title = imageDev4Title;
    this.imageDev5Title = imageDev5Title;
    this.imageDev6Title = imageDev6Title;
    this.imagePerson = imagePerson;
    this.imagePersonAuthor2 = imagePersonAuthor2;
    this.imageSource = imageSource;
    this.imageVersion = imageVersion;
    this.imageViewChangelog = imageViewChangelog;
    this.imageViewLicense = imageViewLicense;
    this.relativeLayoutChangelog = relativeLayoutChangelog;
    this.relativeLayoutDonate = relativeLayoutDonate;
    this.relativeLayoutIssues = relativeLayoutIssues;
    this.relativeLayoutLicenses = relativeLayoutLicenses;
    this.relativeLayoutRate = relativeLayoutRate;
    this.relativeLayoutSource = relativeLayoutSource;
    this.relativeLayoutTranslate = relativeLayoutTranslate;
    this.relativeLayoutVersion = relativeLayoutVersion;
    this.relativeLayoutXda = relativeLayoutXda;
    this.textViewAuthor1Github = textViewAuthor1Github;
    this.textViewAuthor1Title = textViewAuthor1Title;
    this.textViewAuthor2Github = textViewAuthor2Github;
    this.textViewAuthor2Title = textViewAuthor2Title;
    this.textViewContributor1Title = textViewContributor1Title;
    this.textViewContributor2Title = textViewContributor2Title;
    this.textViewContributor3Title = textViewContributor3Title;
    this.textViewContributor4Title = textViewContributor4Title;
    this.textViewContributor5Title = textViewContributor5Title;
    this.textViewContributor6Title = textViewContributor6Title;
    this.textViewContributor7Title = textViewContributor7Title;
    this.textViewDev1Title = textViewDev1Title;
    this.textViewDev2Title = textViewDev2Title;
    this.textViewDev4Title = textViewDev4Title;
    this.textViewDeveloper1Github = textViewDeveloper1Github;
    this.textViewDeveloper1Title = textViewDeveloper1Title;
    this.textViewDeveloper2Github = textViewDeveloper2Github;
    this.textViewDeveloper2Title = textViewDeveloper2Title;
    this.textViewSource = textViewSource;
    this.textViewTitle = textViewTitle;
    this.textViewTranslator10Title = textViewTranslator10Title;
    this.textViewTranslator11Title = textViewTranslator11Title;
    this.textViewTranslator12Title = textViewTranslator12Title;
    this.textViewTranslator13Title = textViewTranslator13Title;
    this.textViewTranslator14Title = textViewTranslator14Title;
    this.textViewTranslator15Title = textViewTranslator15Title;
    this.textViewTranslator16Title = textViewTranslator16Title;
    this.textViewTranslator17Title = textViewTranslator17Title;
    this.textViewTranslator18Title = textViewTranslator18Title;
    this.textViewTranslator19Title = textViewTranslator19Title;
    this.textViewTranslator1Title = textViewTranslator1Title;
    this.textViewTranslator2Title = textViewTranslator2Title;
    this.textViewTranslator3Title = textViewTranslator3Title;
    this.textViewTranslator4Title = textViewTranslator4Title;
    this.textViewTranslator5Title = textViewTranslator5Title;
    this.textViewTranslator6Title = textViewTranslator6Title;
    this.textViewTranslator7Title = textViewTranslator7Title;
    this.textViewTranslator8Title = textViewTranslator8Title;
    this.textViewTranslator9Title = textViewTranslator9Title;
    this.textViewVersionTitle = textViewVersionTitle;
    this.toolBar = toolBar;
    this.viewDividerAuthors = viewDividerAuthors;
    this.viewDividerDevelopers1 = viewDividerDevelopers1;
  }

  /**
   * Returns the same root that was passed to bind, which on the inflate paths is the freshly
   * inflated layout; the return type is narrower than the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams for, so the root's
   * layout_* attributes are not applied and the root is left detached.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form, so the inflation and binding rules there apply
    // unchanged; with attachToParent false the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_about and binds it, optionally attaching the root to parent. When
   * attachToParent is true, parent must be non-null because addView is then called on it directly.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so that the root's layout_* attributes become
    // LayoutParams fit for that parent type; attachToRoot stays false so the inflater returns the
    // layout's own root rather than parent, which bind then casts to CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // Attaching is done by hand after inflation and adds the root with the LayoutParams the
    // inflater already set on it; with attachToParent false the caller must place the root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so if a required id is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Finds each required view inside rootView and builds the binding, or throws a
   * NullPointerException naming the first id that could not be found. rootView must itself be a
   * CoordinatorLayout, since the constructor call casts it, and findViewById searches rootView and
   * its descendants, so only views inside this tree can satisfy a lookup.
   */
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is reassigned before each lookup so that, when the block is
    // left early, it still names the view that was missing.
    int id;
    // Labelled block used as a single failure exit: each failed lookup breaks out of it, skipping
    // the remaining lookups and the return, and lands on the error code after the block. Success
    // can never fall out of the block, because the block ends with a return.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      // A null result means no view with this id exists under rootView. The search stops here
      // instead of continuing, so at most one missing id is reported even when several are absent.
      if (appBarLayout == null) {
        break missingId;
      }

      // Worked case: if appBarLayout is found but collapsing_toolbar_layout is not, id holds
      // R.id.collapsing_toolbar_layout when the break runs, no later lookup is tried, and the
      // message names that id.
      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // Each lookup from here on repeats the same three steps: set id, call findViewById, break on
      // null. A new required view needs all three, plus a field and a constructor parameter in the
      // matching position.
      id = R.id.image_dev_1_title;
      ImageView imageDev1Title = rootView.findViewById(id);
      if (imageDev1Title == null) {
        break missingId;
      }

      id = R.id.image_dev_2_title;
      ImageView imageDev2Title = rootView.findViewById(id);
      if (imageDev2Title == null) {
        break missingId;
      }

      id = R.id.image_dev_4_title;
      ImageView imageDev4Title = rootView.findViewById(id);
      if (imageDev4Title == null) {
        break missingId;
      }

      id = R.id.image_dev_5_title;
      ImageView imageDev5Title = rootView.findViewById(id);
      if (imageDev5Title == null) {
        break missingId;
      }

      id = R.id.image_dev_6_title;
      ImageView imageDev6Title = rootView.findViewById(id);
      if (imageDev6Title == null) {
        break missingId;
      }

      id = R.id.image_person;
      ImageView imagePerson = rootView.findViewById(id);
      if (imagePerson == null) {
        break missingId;
      }

      id = R.id.image_person_author_2;
      ImageView imagePersonAuthor2 = rootView.findViewById(id);
      if (imagePersonAuthor2 == null) {
        break missingId;
      }

      id = R.id.image_source;
      ImageView imageSource = rootView.findViewById(id);
      if (imageSource == null) {
        break missingId;
      }

      id = R.id.image_version;
      ImageView imageVersion = rootView.findViewById(id);
      if (imageVersion == null) {
        break missingId;
      }

      id = R.id.image_view_changelog;
      ImageView imageViewChangelog = rootView.findViewById(id);
      if (imageViewChangelog == null) {
        break missingId;
      }

      id = R.id.image_view_license;
      ImageView imageViewLicense = rootView.findViewById(id);
      if (imageViewLicense == null) {
        break missingId;
      }

      // The lookup order matches the field order and decides which id is reported when several are
      // missing; here relative_layout_changelog is checked before relative_layout_donate, so it is
      // named if both are absent.
      id = R.id.relative_layout_changelog;
      RelativeLayout relativeLayoutChangelog = rootView.findViewById(id);
      if (relativeLayoutChangelog == null) {
        break missingId;
      }

      id = R.id.relative_layout_donate;
      RelativeLayout relativeLayoutDonate = rootView.findViewById(id);
      if (relativeLayoutDonate == null) {
        break missingId;
      }

      id = R.id.relative_layout_issues;
      RelativeLayout relativeLayoutIssues = rootView.findViewById(id);
      if (relativeLayoutIssues == null) {
        break missingId;
      }

      id = R.id.relative_layout_licenses;
      RelativeLayout relativeLayoutLicenses = rootView.findViewById(id);
      if (relativeLayoutLicenses == null) {
        break missingId;
      }

      id = R.id.relative_layout_rate;
      RelativeLayout relativeLayoutRate = rootView.findViewById(id);
      if (relativeLayoutRate == null) {
        break missingId;
      }

      id = R.id.relative_layout_source;
      RelativeLayout relativeLayoutSource = rootView.findViewById(id);
      if (relativeLayoutSource == null) {
        break missingId;
      }

      id = R.id.relative_layout_translate;
      RelativeLayout relativeLayoutTranslate = rootView.findViewById(id);
      if (relativeLayoutTranslate == null) {
        break missingId;
      }

      id = R.id.relative_layout_version;
      RelativeLayout relativeLayoutVersion = rootView.findViewById(id);
      if (relativeLayoutVersion == null) {
        break missingId;
      }

      id = R.id.relative_layout_xda;
      RelativeLayout relativeLayoutXda = rootView.findViewById(id);
      if (relativeLayoutXda == null) {
        break missingId;
      }

      // TextView lookups also accept any TextView subclass, such as Button or EditText, because
      // the assignment checks only against TextView.
      id = R.id.text_view_author_1_github;
      TextView textViewAuthor1Github = rootView.findViewById(id);
      if (textViewAuthor1Github == null) {
        break missingId;
      }

      id = R.id.text_view_author_1_title;
      TextView textViewAuthor1Title = rootView.findViewById(id);
      if (textViewAuthor1Title == null) {
        break missingId;
      }

      id = R.id.text_view_author_2_github;
      TextView textViewAuthor2Github = rootView.findViewById(id);
      if (textViewAuthor2Github == null) {
        break missingId;
      }

      id = R.id.text_view_author_2_title;
      TextView textViewAuthor2Title = rootView.findViewById(id);
      if (textViewAuthor2Title == null) {
        break missingId;
      }

      id = R.id.text_view_contributor_1_title;
      TextView textViewContributor1Title = rootView.findViewById(id);
      if (textViewContributor1Title == null) {
        break missingId;
      }

      id = R.id.text_view_contributor_2_title;
      TextView textViewContributor2Title = rootView.findViewById(id);
      if (textViewContributor2Title == null) {
        break missingId;
      }

      id = R.id.text_view_contributor_3_title;
      TextView textViewContributor3Title = rootView.findViewById(id);
      if (textViewContributor3Title == null) {
        break missingId;
      }

      id = R.id.text_view_contributor_4_title;
      TextView textViewContributor4Title = rootView.findViewById(id);
      if (textViewContributor4Title == null) {
        break missingId;
      }

      id = R.id.text_view_contributor_5_title;
      TextView textViewContributor5Title = rootView.findViewById(id);
      if (textViewContributor5Title == null) {
        break missingId;
      }

      id = R.id.text_view_contributor_6_title;
      TextView textViewContributor6Title = rootView.findViewById(id);
      if (textViewContributor6Title == null) {
        break missingId;
      }

      id = R.id.text_view_contributor_7_title;
      TextView textViewContributor7Title = rootView.findViewById(id);
      if (textViewContributor7Title == null) {
        break missingId;
      }

      id = R.id.text_view_dev_1_title;
      TextView textViewDev1Title = rootView.findViewById(id);
      if (textViewDev1Title == null) {
        break missingId;
      }

      id = R.id.text_view_dev_2_title;
      TextView textViewDev2Title = rootView.findViewById(id);
      if (textViewDev2Title == null) {
        break missingId;
      }

      id = R.id.text_view_dev_4_title;
      TextView textViewDev4Title = rootView.findViewById(id);
      if (textViewDev4Title == null) {
        break missingId;
      }

      id = R.id.text_view_developer_1_github;
      TextView textViewDeveloper1Github = rootView.findViewById(id);
      if (textViewDeveloper1Github == null) {
        break missingId;
      }

      id = R.id.text_view_developer_1_title;
      TextView textViewDeveloper1Title = rootView.findViewById(id);
      if (textViewDeveloper1Title == null) {
        break missingId;
      }

      id = R.id.text_view_developer_2_github;
      TextView textViewDeveloper2Github = rootView.findViewById(id);
      if (textViewDeveloper2Github == null) {
        break missingId;
      }

      id = R.id.text_view_developer_2_title;
      TextView textViewDeveloper2Title = rootView.findViewById(id);
      if (textViewDeveloper2Title == null) {
        break missingId;
      }

      id = R.id.text_view_source;
      TextView textViewSource = rootView.findViewById(id);
      if (textViewSource == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // These ten lookups come before translator_1 through translator_9, in line with the field
      // order; moving them changes only which id gets reported first, not the result on success.
      id = R.id.text_view_translator_10_title;
      TextView textViewTranslator10Title = rootView.findViewById(id);
      if (textViewTranslator10Title == null) {
        break missingId;
      }

      id = R.id.text_view_translator_11_title;
      TextView textViewTranslator11Title = rootView.findViewById(id);
      if (textViewTranslator11Title == null) {
        break missingId;
      }

      id = R.id.text_view_translator_12_title;
      TextView textViewTranslator12Title = rootView.findViewById(id);
      if (textViewTranslator12Title == null) {
        break missingId;
      }

      id = R.id.text_view_translator_13_title;
      TextView textViewTranslator13Title = rootView.findViewById(id);
      if (textViewTranslator13Title == null) {
        break missingId;
      }

      id = R.id.text_view_translator_14_title;
      TextView textViewTranslator14Title = rootView.findViewById(id);
      if (textViewTranslator14Title == null) {
        break missingId;
      }

      id = R.id.text_view_translator_15_title;
      TextView textViewTranslator15Title = rootView.findViewById(id);
      if (textViewTranslator15Title == null) {
        break missingId;
      }

      id = R.id.text_view_translator_16_title;
      TextView textViewTranslator16Title = rootView.findViewById(id);
      if (textViewTranslator16Title == null) {
        break missingId;
      }

      id = R.id.text_view_translator_17_title;
      TextView textViewTranslator17Title = rootView.findViewById(id);
      if (textViewTranslator17Title == null) {
        break missingId;
      }

      id = R.id.text_view_translator_18_title;
      TextView textViewTranslator18Title = rootView.findViewById(id);
      if (textViewTranslator18Title == null) {
        break missingId;
      }

      id = R.id.text_view_translator_19_title;
      TextView textViewTranslator19Title = rootView.findViewById(id);
      if (textViewTranslator19Title == null) {
        break missingId;
      }

      id = R.id.text_view_translator_1_title;
      TextView textViewTranslator1Title = rootView.findViewById(id);
      if (textViewTranslator1Title == null) {
        break missingId;
      }

      id = R.id.text_view_translator_2_title;
      TextView textViewTranslator2Title = rootView.findViewById(id);
      if (textViewTranslator2Title == null) {
        break missingId;
      }

      id = R.id.text_view_translator_3_title;
      TextView textViewTranslator3Title = rootView.findViewById(id);
      if (textViewTranslator3Title == null) {
        break missingId;
      }

      id = R.id.text_view_translator_4_title;
      TextView textViewTranslator4Title = rootView.findViewById(id);
      if (textViewTranslator4Title == null) {
        break missingId;
      }

      id = R.id.text_view_translator_5_title;
      TextView textViewTranslator5Title = rootView.findViewById(id);
      if (textViewTranslator5Title == null) {
        break missingId;
      }

      id = R.id.text_view_translator_6_title;
      TextView textViewTranslator6Title = rootView.findViewById(id);
      if (textViewTranslator6Title == null) {
        break missingId;
      }

      id = R.id.text_view_translator_7_title;
      TextView textViewTranslator7Title = rootView.findViewById(id);
      if (textViewTranslator7Title == null) {
        break missingId;
      }

      id = R.id.text_view_translator_8_title;
      TextView textViewTranslator8Title = rootView.findViewById(id);
      if (textViewTranslator8Title == null) {
        break missingId;
      }

      id = R.id.text_view_translator_9_title;
      TextView textViewTranslator9Title = rootView.findViewById(id);
      if (textViewTranslator9Title == null) {
        break missingId;
      }

      id = R.id.text_view_version_title;
      TextView textViewVersionTitle = rootView.findViewById(id);
      if (textViewVersionTitle == null) {
        break missingId;
      }

      // Besides the null break, this lookup can also fail with ClassCastException if a view exists
      // under toolBar but is not an AndroidX Toolbar, and that exception escapes bind directly.
      id = R.id.toolBar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // The last two lookups require only some View to exist, so they can fail only by being
      // absent.
      id = R.id.view_divider_authors;
      View viewDividerAuthors = rootView.findViewById(id);
      if (viewDividerAuthors == null) {
        break missingId;
      }

      id = R.id.view_divider_developers_1;
      View viewDividerDevelopers1 = rootView.findViewById(id);
      if (viewDividerDevelopers1 == null) {
        break missingId;
      }

      // Reached only after each lookup succeeded. The cast to CoordinatorLayout happens only here,
      // so a root of another class throws ClassCastException after all the lookups have already
      // run.
      return new ActivityAboutBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, imageDev1Title, imageDev2Title, imageDev4Title, imageDev5Title,
          imageDev6Title, imagePerson, imagePersonAuthor2, imageSource, imageVersion,
          imageViewChangelog, imageViewLicense, relativeLayoutChangelog, relativeLayoutDonate,
          relativeLayoutIssues, relativeLayoutLicenses, relativeLayoutRate, relativeLayoutSource,
          relativeLayoutTranslate, relativeLayoutVersion, relativeLayoutXda, textViewAuthor1Github,
          textViewAuthor1Title, textViewAuthor2Github, textViewAuthor2Title,
          textViewContributor1Title, textViewContributor2Title, textViewContributor3Title,
          textViewContributor4Title, textViewContributor5Title, textViewContributor6Title,
          textViewContributor7Title, textViewDev1Title, textViewDev2Title, textViewDev4Title,
          textViewDeveloper1Github, textViewDeveloper1Title, textViewDeveloper2Github,
          textViewDeveloper2Title, textViewSource, textViewTitle, textViewTranslator10Title,
          textViewTranslator11Title, textViewTranslator12Title, textViewTranslator13Title,
          textViewTranslator14Title, textViewTranslator15Title, textViewTranslator16Title,
          textViewTranslator17Title, textViewTranslator18Title, textViewTranslator19Title,
          textViewTranslator1Title, textViewTranslator2Title, textViewTranslator3Title,
          textViewTranslator4Title, textViewTranslator5Title, textViewTranslator6Title,
          textViewTranslator7Title, textViewTranslator8Title, textViewTranslator9Title,
          textViewVersionTitle, toolBar, viewDividerAuthors, viewDividerDevelopers1);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, in the form package:type/entry, so the message names the missing view instead of
    // giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract on bind and on both
    // inflate methods, since each inflate method returns bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
