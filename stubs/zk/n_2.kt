// Stands in for kotlinx-serialization JSON's DescriptorSchemaCache.Key under its renamed name.
package zk

class n_2
