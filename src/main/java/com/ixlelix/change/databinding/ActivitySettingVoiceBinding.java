/*
 * Binds the activity_setting_voice layout: a LinearLayout root with two RelativeLayout rows and
 * two Switch widgets. bind finds the four views by ID, rows first and then switches. It builds the
 * binding only if all four exist; otherwise it throws with the resource name of the first one
 * missing.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivitySettingVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout idMenuModelVoice;

  @NonNull
  public final RelativeLayout idMenuSoundFade;

  /**
   * The rows idMenuModelVoice and idMenuSoundFade are separate views from these Switch widgets,
   * found under their own IDs. Reading or changing a checked state needs these Switch fields, not
   * the rows.
   */
  @NonNull
  public final Switch idModelVoice;

  @NonNull
  public final Switch idSoundFade;

  private ActivitySettingVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout idMenuModelVoice, @NonNull RelativeLayout idMenuSoundFade,
      @NonNull Switch idModelVoice, @NonNull Switch idSoundFade) {
    this.rootView = rootView;
    this.idMenuModelVoice = idMenuModelVoice;
    this.idMenuSoundFade = idMenuSoundFade;
    this.idModelVoice = idModelVoice;
    this.idSoundFade = idSoundFade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params. A true
    // attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingVoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress. If id_model_voice is absent, the two row
    // lookups succeed, the third breaks, and the message names id_model_voice.
    missingId: {
      id = R.id.id_menu_model_voice;
      RelativeLayout idMenuModelVoice = ViewBindings.findChildViewById(rootView, id);
      if (idMenuModelVoice == null) {
        break missingId;
      }

      id = R.id.id_menu_sound_fade;
      RelativeLayout idMenuSoundFade = ViewBindings.findChildViewById(rootView, id);
      if (idMenuSoundFade == null) {
        break missingId;
      }

      id = R.id.id_model_voice;
      Switch idModelVoice = ViewBindings.findChildViewById(rootView, id);
      if (idModelVoice == null) {
        break missingId;
      }

      id = R.id.id_sound_fade;
      Switch idSoundFade = ViewBindings.findChildViewById(rootView, id);
      if (idSoundFade == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivitySettingVoiceBinding((LinearLayout) rootView, idMenuModelVoice,
          idMenuSoundFade, idModelVoice, idSoundFade);
    }
    // Reached only after a break; getResourceName turns the remembered ID into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
