package content;

/**
 * Something a layer draws.
 */
public interface RenderContent {
}
