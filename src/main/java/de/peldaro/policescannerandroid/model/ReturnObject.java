package de.peldaro.policescannerandroid.model;

import u5.b_2;

public class ReturnObject<T> {

  /**
   * There are no setters, so these fields are only read here; hatali defaults to false.
   */
  @b_2("hataMesaji") private HataMesajlari hataMesaji;
  @b_2("hatali") private boolean hatali;
  @b_2("result") private T result;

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
