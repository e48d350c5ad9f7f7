// Stand-in for the Baidu trace SDK service handle com.baidu.trace.Trace (not served by a registry): the
// service id and the entity (tracked object) name points are recorded under.
package com.baidu.trace;

public class Trace {
    private long serviceId;
    private String entityName;

    public Trace() {
    }

    public Trace(long serviceId, String entityName) {
        this.serviceId = serviceId;
        this.entityName = entityName;
    }

    public Trace(long serviceId, String entityName, boolean isNeedObjectStorage) {
        this(serviceId, entityName);
    }

    public long getServiceId() {
        return serviceId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }
}
