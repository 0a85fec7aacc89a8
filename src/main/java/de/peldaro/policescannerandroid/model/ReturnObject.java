/*
 * Generic result wrapper whose three private fields are mapped from JSON keys through Gson's
 * SerializedName; there are only getters, so nothing in this class sets them.
 */
package de.peldaro.policescannerandroid.model;

import com.google.gson.annotations.SerializedName;

public class ReturnObject<T> {

  @SerializedName("hataMesaji") private HataMesajlari hataMesaji;
  @SerializedName("hatali") private boolean hatali;
  @SerializedName("result") private T result;

  public HataMesajlari getHataMesaji() {
    return hataMesaji;
  }

  public T getResult() {
    return result;
  }

  public boolean isHatali() {
    return hatali;
  }
}
