package extra.blue.line.adsmanager;

/**
 * An ad placement: the string resource that holds its AdMob unit id.
 */
public interface ADUnitType {
    Integer getAdUnitIDAM();
}
