package unnamed;

/**
 * Marks the record schemas; only its class is used.
 */
public interface RecordSpec {
}
