/*
 * Pairs a payload of any type with the DataSourceInfo describing where it came from; both are
 * fixed at construction and only read back, and Callback delivers one finished result.
 */
package data.model;

public class DataResult <T>{

        //传递实体数据
        private T data;
        //传递数据源信息
        private DataSourceInfo metadata;

        public DataResult(T data, DataSourceInfo metadata) {
                this.data = data;
                this.metadata = metadata;
        }

        public DataSourceInfo getMetadata() {
                return metadata;
        }

        public T getData() {
                return data;
        }

        public interface Callback<T> {
                void onResult(DataResult<T> result);
        }
}
