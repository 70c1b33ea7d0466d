package aa;

/**
 * A navigation component handed out by a NaviComponentProvider.
 */
public class NaviComponent {
}
