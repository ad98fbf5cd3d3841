package B1;

/** Creates backend contexts. */
public class CreationContextFactory {
}
