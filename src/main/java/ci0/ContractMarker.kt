package ci0

/**
 * 标记接口
 */
interface ContractMarker {

}
