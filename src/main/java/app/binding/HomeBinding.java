/*
 * Gathers the home page's views into one object, either by inflating the layout or by binding a
 * root already inflated. bind checks fifteen views in order and delegates the storage include to
 * StorageCardsBinding.bind. The constructor looks up six size labels itself with findViewById and
 * does not check them. The storage binding is stored under three names, and the root is kept as a
 * plain View, so the layout's root may be any view type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bls.filesmanager.easy.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of the home page (fragment_home): the category cards, the storage rows, the recent-files
 * header and list, the pro banner, the search button and the toolbar.
 */
public final class HomeBinding implements ViewBinding {
  public final View root;

  public final View idRecentsHeader;

  public final View idProHome;

  public final RecyclerView recyclerView;

  public final StorageCardsBinding idIncludeStorage;

  public final View cardImages;

  public final View cardVideos;

  public final View cardAudio;

  public final View cardDocuments;

  public final View cardDownloads;

  public final View cardApks;

  public final View cardRecents;

  public final View searchButton;

  public final MaterialToolbar toolbar;

  public final View idTxtRecentsHeader;

  public final View idTxtSeeAll;

  /** The same view as idIncludeStorage, under the name some callers use. */
  public final StorageCardsBinding storageInfoLayout;

  /** The same view as idIncludeStorage, whose usageText shows the internal storage's use. */
  public final StorageCardsBinding usageLayout;

  /** The size labels of the category cards: images, videos, audio, documents, downloads, apps. */
  public final TextView countAText;

  public final TextView countBText;

  public final TextView countCText;

  public final TextView countDText;

  public final TextView countEText;

  public final TextView countFText;

  /**
   * The constructor runs on every bind, so the six size labels are looked up each time. Since
   * findViewById returns null for an id not in the tree, a layout without a label leaves that
   * field null rather than throwing as the checked views do.
   */
  public HomeBinding(View root, View idRecentsHeader, View idProHome, RecyclerView recyclerView, StorageCardsBinding idIncludeStorage, View cardImages, View cardVideos, View cardAudio, View cardDocuments, View cardDownloads, View cardApks, View cardRecents, View searchButton, MaterialToolbar toolbar, View idTxtRecentsHeader, View idTxtSeeAll) {
    this.root = root;
    this.idRecentsHeader = idRecentsHeader;
    this.idProHome = idProHome;
    this.recyclerView = recyclerView;
    this.idIncludeStorage = idIncludeStorage;
    this.cardImages = cardImages;
    this.cardVideos = cardVideos;
    this.cardAudio = cardAudio;
    this.cardDocuments = cardDocuments;
    this.cardDownloads = cardDownloads;
    this.cardApks = cardApks;
    this.cardRecents = cardRecents;
    this.searchButton = searchButton;
    this.toolbar = toolbar;
    this.idTxtRecentsHeader = idTxtRecentsHeader;
    this.idTxtSeeAll = idTxtSeeAll;
    this.storageInfoLayout = idIncludeStorage;
    this.usageLayout = idIncludeStorage;
    // root.findViewById also matches the root itself and searches the whole tree, so a label
    // nested inside the storage include or a card is found as well.
    this.countAText = root.findViewById(R.id.countAText);
    this.countBText = root.findViewById(R.id.countBText);
    this.countCText = root.findViewById(R.id.countCText);
    this.countDText = root.findViewById(R.id.countDText);
    this.countEText = root.findViewById(R.id.countEText);
    this.countFText = root.findViewById(R.id.countFText);
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static HomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the page is inflated unattached and added by hand
   * only in that case.
   */
  public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each view by its id. A missing view throws, naming the first id not found.
   */
  public static HomeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.idRecentsHeader;
      View idRecentsHeader = ViewBindings.findChildViewById(rootView, id);
      if (idRecentsHeader == null) {
        break missingId;
      }

      id = R.id.idProHome;
      View idProHome = ViewBindings.findChildViewById(rootView, id);
      if (idProHome == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The include is bound right after its own lookup. A row missing inside it therefore throws
      // from StorageCardsBinding.bind, naming the internal storage, SD card or size text id,
      // before any later view here is checked.
      id = R.id.idIncludeStorage;
      View idIncludeStorageView = ViewBindings.findChildViewById(rootView, id);
      if (idIncludeStorageView == null) {
        break missingId;
      }
      // StorageCardsBinding's constructor also looks up usageText without a check, so
      // usageLayout.usageText may be null, just like the count labels.
      StorageCardsBinding idIncludeStorage = StorageCardsBinding.bind(idIncludeStorageView);

      id = R.id.cardImages;
      View cardImages = ViewBindings.findChildViewById(rootView, id);
      if (cardImages == null) {
        break missingId;
      }

      id = R.id.cardVideos;
      View cardVideos = ViewBindings.findChildViewById(rootView, id);
      if (cardVideos == null) {
        break missingId;
      }

      id = R.id.cardAudio;
      View cardAudio = ViewBindings.findChildViewById(rootView, id);
      if (cardAudio == null) {
        break missingId;
      }

      id = R.id.cardDocuments;
      View cardDocuments = ViewBindings.findChildViewById(rootView, id);
      if (cardDocuments == null) {
        break missingId;
      }

      id = R.id.cardDownloads;
      View cardDownloads = ViewBindings.findChildViewById(rootView, id);
      if (cardDownloads == null) {
        break missingId;
      }

      id = R.id.cardApks;
      View cardApks = ViewBindings.findChildViewById(rootView, id);
      if (cardApks == null) {
        break missingId;
      }

      id = R.id.cardRecents;
      View cardRecents = ViewBindings.findChildViewById(rootView, id);
      if (cardRecents == null) {
        break missingId;
      }

      id = R.id.searchButton;
      View searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // findChildViewById returns the view cast to the declared type. If the toolbar id belongs to
      // a view that is not a MaterialToolbar, ClassCastException is thrown at this assignment
      // instead of reaching the missing-view path.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.idTxtRecentsHeader;
      View idTxtRecentsHeader = ViewBindings.findChildViewById(rootView, id);
      if (idTxtRecentsHeader == null) {
        break missingId;
      }

      id = R.id.idTxtSeeAll;
      View idTxtSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (idTxtSeeAll == null) {
        break missingId;
      }
      // Unlike DuplicatedDataBinding, the root is passed as View with no cast, so no root type can
      // make this step throw.
      return new HomeBinding((View) rootView, idRecentsHeader, idProHome, recyclerView, idIncludeStorage, cardImages, cardVideos, cardAudio, cardDocuments, cardDownloads, cardApks, cardRecents, searchButton, toolbar, idTxtRecentsHeader, idTxtSeeAll);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
