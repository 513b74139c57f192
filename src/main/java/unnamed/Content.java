/*
 * Interface adding no members to ScreenContent; implementers are ScreenContent too.
 */
package unnamed;

public interface Content extends ScreenContent {}
