// Stand-in for Cling's DeviceDetails: the description of a device (friendly name, maker, model).
package org.fourthline.cling.model.meta;

public class DeviceDetails {
    private final String friendlyName;
    private final String manufacturer;
    private final String modelName;

    public DeviceDetails(String friendlyName) {
        this(friendlyName, null, null);
    }

    public DeviceDetails(String friendlyName, String manufacturer, String modelName) {
        this.friendlyName = friendlyName;
        this.manufacturer = manufacturer;
        this.modelName = modelName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    /**
     * A plain string in this stub, whereas Cling gives the maker and model through
     * ManufacturerDetails and ModelDetails objects.
     */
    public String getManufacturer() {
        return manufacturer;
    }

    public String getModelName() {
        return modelName;
    }
}
