/*
 * Pairs one placement's AdNetworkLoader with the tag it is looked up by; both references are final
 * and set only by the constructor.
 */
package app.ads;

/*
 * the loader of one placement, kept in AdConfig.adList under the placement's tag.
 */
public class AdEntry {

    private final AdNetworkLoader loader;
    private final String tag;

    public AdEntry(AdNetworkLoader loader, String tag) {
        this.loader = loader;
        this.tag = tag;
    }

    public AdNetworkLoader getLoader() {
        return loader;
    }

    public String getTag() {
        return tag;
    }
}
