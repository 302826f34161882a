package wing.game.children.wild.animal.book;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
