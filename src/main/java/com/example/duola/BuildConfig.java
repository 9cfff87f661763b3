package com.example.duola;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
