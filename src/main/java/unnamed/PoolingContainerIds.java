/*
 * Two static int resource ids, named as tag ids for pooling containers.
 */
package unnamed;

public final class PoolingContainerIds {
    public static int is_pooling_container_tag = 2131362354;
    public static int pooling_container_listener_holder_tag = 2131362637;
}
